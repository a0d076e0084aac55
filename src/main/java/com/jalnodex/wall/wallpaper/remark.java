package com.jalnodex.wall.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("deprecation")
public class remark extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ArrayList<Integer> wallpaperIds;
    private ArrayList<Integer> thumbnailIds;
    private Gallery gallery;
    private deeper galleryTask;
    private ImageView largeImage;
    private Bitmap largeBitmap;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    FirebaseDatabase database;
    DatabaseReference versionReference;
    Long remoteVersion,localVersion;
    boolean kinetic;
    boolean remoteAnswered;
    int drawRange,pendingAction,permissionRequestCode,viewCount=0;
    long launchDraw,defaultVersion,paxil,galleryAdCount,resumeCount;
    String launchPlacement, debugPaste,attr,defaultPaste,databasePath,adler,nominal,spaghetti,abilities,yajnadhar,currents,galleryPlacement,creatorPref,shareDir,separator,blogging,indymedia,magnitude,resourceType,tana,breakfast,barber,terms,distressed,
    emptyString,amazing,chooserTitle,wallpaperName,neer,bulls,carlsbad,profitable,stolen,aligned ,meadow,hundred,pristine;
    boolean kuvam;
    paid config,defaultConfig,mLocalConfig;
    papers remoteNode;
    papers lately, cachedNode;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resumeCount=0;
        galleryAdCount=0;
        prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        editor=prefs.edit();
        // This must run before the reads below, because every key read in this method is one that
        // loadBundledSettings() copies into the preferences from the bundled resource.
        loadBundledSettings();
        emptyString="";
        creatorPref=prefs.getString("creator",emptyString);
        bulls=prefs.getString("debuginfo",emptyString);
        attr=prefs.getString("directive",emptyString);
        yajnadhar=prefs.getString("spurs",emptyString);
        currents=prefs.getString("functions",emptyString);
        meadow=prefs.getString("aviv",emptyString);
        launchPlacement=prefs.getString("gyms",emptyString);
        galleryPlacement=prefs.getString("jakarta",emptyString);
        carlsbad=prefs.getString("chest",emptyString);
        adler=prefs.getString("including",emptyString);
        nominal=prefs.getString("gathering",emptyString);
        breakfast=prefs.getString("holocaust",emptyString);
        spaghetti=prefs.getString("walk",emptyString);
        abilities=prefs.getString("linking",emptyString);
        databasePath=prefs.getString("frameworks",emptyString);
        profitable=prefs.getString("worldwide",emptyString);
        stolen=prefs.getString("haresh",emptyString);
        debugPaste=prefs.getString("song",emptyString);
        defaultPaste=prefs.getString("hamilton",emptyString);
        aligned =prefs.getString("notion",emptyString);
        blogging=prefs.getString("scream",emptyString);
        shareDir=prefs.getString("wheelchair",emptyString);
        neer =prefs.getString("event",emptyString);
        amazing=prefs.getString("wikipedia",emptyString);
        tana=prefs.getString("kalash",emptyString);
        separator=prefs.getString("ramith",emptyString);
        indymedia=prefs.getString("diazepam",emptyString);
        barber=prefs.getString("painter",emptyString);
        terms=prefs.getString("mandate",emptyString);
        distressed=prefs.getString("ish",emptyString);
        hundred=prefs.getString("dealer",emptyString);
        magnitude=prefs.getString("provide",emptyString);
        resourceType=prefs.getString("outrageous",emptyString);
        chooserTitle=prefs.getString("insertion",emptyString);
        // A missing key falls back to the value of "creator", and that in turn falls back to the
        // empty string. Long.parseLong then throws, so "disregard" and "maintained" must hold
        // plain integers.
        defaultVersion=Long.parseLong(prefs.getString("disregard",creatorPref));
        paxil=Long.parseLong(prefs.getString("maintained",creatorPref));
        // The same "disregard" value is also parsed as an int. It must fit in an int and be at
        // least 1, or every Random.nextInt(drawRange) below throws.
        drawRange=Integer.parseInt(prefs.getString("disregard",creatorPref));
        viewCount=0;
        strike.readSettings(this);
        // The range is 1..drawRange. applyConfig() compares this with the config's anarchy, and clerical
        // is cleared when it is higher. Example: drawRange=100, anarchy=30 gives about a 70%
        // chance of clearing.
        launchDraw=(new Random().nextInt(drawRange) + 1);
        editor= prefs.edit();
        editor.putString("assistance",meadow);
        editor.putLong("friedman",prefs.getLong("friedman",0)+1);
        editor.putLong("hastings",0);
        editor.putLong("through",0);
        editor.putLong("algae",0);
        // Each "chaired"+name key gets its own draw in 1..drawRange. The names come from the
        // bundled config, so two equal names share one key and the later draw wins.
        editor.putLong("chaired"+yajnadhar,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+currents,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+launchPlacement,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+galleryPlacement,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+adler,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+nominal,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+spaghetti,new Random().nextInt(drawRange)+1);
        editor.putLong("chaired"+abilities,new Random().nextInt(drawRange)+1);
        // clerical is reset to true on every launch. Only applyConfig() can clear it again, and every
        // branch that calls strike.selectNetwork requires it.
        editor.putBoolean("clerical",true);
        editor.putBoolean("treasurer",false);
        editor.putString("aries",prefs.getString("budapest",emptyString));
        editor.apply();
        prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        showGallery();
        Gson gson =new Gson();
        String json=prefs.getString("tunnel",emptyString);
        cachedNode =new papers();
        localVersion=0L;
        // With no cached config, misty stays null and localVersion stays 0. The next block then writes a
        // default, so "tunnel" is never empty by the time applyConfig() runs from here.
        if (!json.equals(emptyString)) {
            cachedNode.misty= gson.fromJson(json,paid.class);
            localVersion=prefs.getLong("tufan", 0);
            cachedNode.reduces =localVersion;
        }
        // localVersion is unboxed here. After storeDefaultConfig(), "tufan" equals defaultVersion, so the next launch reads
        // defaultVersion back instead of 0.
        if(localVersion==0){
            storeDefaultConfig();
            localVersion=defaultVersion;
        }
        if(isOnline()){
            try {
                if (isPlayServicesAvailable(this)) {
                    remoteVersion=null;
                    database = FirebaseDatabase.getInstance();
                    versionReference = database.getReference(databasePath + prefs.getString("modified", emptyString)).child("reduces");
                    remoteAnswered=false;
                    // Only the "reduces" child is fetched here. The full node is fetched in
                    // fetchConfig() only when the versions differ.
                    database.getReference(databasePath + prefs.getString("modified", emptyString)).child("reduces").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            remoteAnswered=true;
                            remoteVersion = dataSnapshot.getValue(Long.class);
                            // If the node has no "reduces", a default node is written remotely and
                            // treated as version defaultVersion. The comparison below then matches
                            // whenever the local version is defaultVersion too.
                            if (remoteVersion == null) {
                                writeDefaultConfig();
                                remoteVersion = defaultVersion;
                            }
                            // The values are compared with longValue(). Comparing two Long objects
                            // with == would test identity, not value.
                            if (remoteVersion.longValue() == localVersion.longValue()) {
                                applyConfig();
                            } else if(remoteVersion==999 && localVersion>=defaultVersion){
                                applyConfig();
                            }
                            else {
                              // On a version mismatch, applyConfig() is not called here. It runs only
                              // after fetchConfig() has stored the newer node.
                              fetchConfig();
                            }
                        }
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            remoteAnswered=true;
                            if(getSharedPreferences("shortage", MODE_PRIVATE).getBoolean("treasurer",false))
                            {
                                Toast.makeText(remark.this,databaseError.getMessage(),Toast.LENGTH_LONG).show();
                            }
                            // When the database cannot be reached, applyConfig() runs on the cached
                            // config, but only if the local version is at least defaultVersion.
                            if(localVersion>=defaultVersion){
                                applyConfig();
                            }
                        }
                    });
                } else {
                    if(getSharedPreferences("shortage",MODE_PRIVATE).getBoolean("treasurer",false))
                    {
                        Toast.makeText(this,"macworld",Toast.LENGTH_LONG).show();
                    }
                    if(localVersion>=defaultVersion){
                        applyConfig();
                    }
                }
            }catch(Exception ex){
                if(getSharedPreferences("shortage",MODE_PRIVATE).getBoolean("treasurer",false))
                {
                    Toast.makeText(this,ex.getMessage(),Toast.LENGTH_LONG).show();
                }
                if(localVersion>=defaultVersion){
                    applyConfig();
                }
            }

        } else {
            if(localVersion>=defaultVersion){
                applyConfig();
            }
        }


    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    // Writes a default config to the database when none exists there yet.
    private void writeDefaultConfig(){
        {
            defaultConfig = new paid();
            // Long.parseLong throws if these keys are missing or not numeric. The bundled config
            // must supply "abhrakasin", "govt", "dominated" and "asin".
            defaultConfig.anarchy= Long.parseLong(prefs.getString("abhrakasin",emptyString));
            defaultConfig.february= 0;
            defaultConfig.requires= Long.parseLong(prefs.getString("govt",emptyString));
            defaultConfig.leone= Long.parseLong(prefs.getString("dominated",emptyString));
            defaultConfig.presumed=Long.parseLong(prefs.getString("asin",emptyString));
            defaultConfig.calls=prefs.getString("posterior",emptyString);
            defaultConfig.americana=prefs.getString("statement",emptyString);
            defaultConfig.notice=prefs.getString("bundle",emptyString);
            defaultConfig.paste=defaultPaste;
            defaultConfig.jukebox11=emptyString;
            defaultConfig.jukebox12=emptyString;
            defaultConfig.jukebox21=emptyString;
            defaultConfig.jukebox22=emptyString;
            defaultConfig.jukebox31=emptyString;
            defaultConfig.jukebox32=emptyString;
            defaultConfig.jukebox41=emptyString;
            defaultConfig.jukebox42=emptyString;
            papers node=new papers();
            // The written node holds the version under "reduces" and the config under "misty".
            // onCreate and fetchConfig() read those same two children.
            node.reduces=defaultVersion;
            node.misty=defaultConfig;
            database.getReference(databasePath+prefs.getString("modified", emptyString)).setValue(node);
        }
    }

    // Stores a default config locally.
    private void storeDefaultConfig(){
        // This builds the same default as writeDefaultConfig(), but stores it only locally.
        defaultConfig = new paid();
        defaultConfig.anarchy= Long.parseLong(prefs.getString("abhrakasin",emptyString));
        defaultConfig.february= 0;
        defaultConfig.requires= Long.parseLong(prefs.getString("govt",emptyString));
        defaultConfig.leone= Long.parseLong(prefs.getString("dominated",emptyString));
        defaultConfig.presumed=Long.parseLong(prefs.getString("asin",emptyString));
        defaultConfig.calls=prefs.getString("posterior",emptyString);
        defaultConfig.americana=prefs.getString("statement",emptyString);
        defaultConfig.notice=prefs.getString("bundle",emptyString);

        defaultConfig.paste=defaultPaste;
        defaultConfig.jukebox11=emptyString;
        defaultConfig.jukebox12=emptyString;
        defaultConfig.jukebox21=emptyString;
        defaultConfig.jukebox22=emptyString;
        defaultConfig.jukebox31=emptyString;
        defaultConfig.jukebox32=emptyString;
        defaultConfig.jukebox41=emptyString;
        defaultConfig.jukebox42=emptyString;
        String placeJson = new Gson().toJson(defaultConfig);
        // Storing defaultVersion as the version means the onCreate checks of localVersion>=defaultVersion pass even
        // with no network.
        editor.putLong("tufan", defaultVersion);
        editor.putString("tunnel", placeJson);
        editor.apply();
        prefs=getSharedPreferences("shortage",MODE_PRIVATE);
    }

    // Fetches the remote config and caches it locally.
    private void fetchConfig(){
        database.getReference(databasePath+prefs.getString("modified", emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the node is missing, nothing is cached and applyConfig() is not called for this
                // launch.
                remoteNode = null;
                remoteNode = dataSnapshot.getValue(papers.class);
                if (remoteNode != null) {
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String placeJson = gson.toJson(remoteNode.misty);
                    editor.putString("tunnel", placeJson);
                    // The config and its version are stored together, so the next launch compares
                    // the same version it caches.
                    editor.putLong("tufan", remoteNode.reduces);
                    editor.apply();
                    prefs = getSharedPreferences("shortage", MODE_PRIVATE);
                    applyConfig();
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(remark.this,"wednesday",Toast.LENGTH_LONG).show();
            }
        });
    }

    private void applyConfig(){
        // onCreate ensures "tunnel" is set before calling this, because storeDefaultConfig() runs whenever no
        // version was stored.
        String json=prefs.getString("tunnel",emptyString);
        Gson gson1 = new Gson();
        config= gson1.fromJson(json,paid.class);
        if(launchDraw>config.anarchy){
            editor.putBoolean("clerical",false);
            editor.apply();
            prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        }
        // When paste matches debugPaste, only treasurer is set and neither slowing block runs.
        // treasurer is what enables the error toasts in onCreate.
        if(config.paste.equals(debugPaste)) {
            editor.putBoolean("treasurer",true);
            editor.apply();
            prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        }else {
            // A null field from Gson is replaced by an empty string before it is passed to
            // slowing.
            if (config.jukebox21 == null) {
                config.jukebox21 = "";
            }
            slowing launchSettings = new slowing(config.jukebox21);
            // All four conditions must hold: both counters below the config limits, "inverted"
            // below 1, and clerical still set.
            if (strike.showsToday(this, launchPlacement) < launchSettings.showCap && strike.clicksToday(this, launchPlacement) < launchSettings.clickCap && prefs.getLong("inverted", 0) < 1 && prefs.getBoolean("clerical",false)) {
                if (strike.isAdDue(this, launchPlacement, launchSettings.start, launchSettings.cycle, launchSettings.limit)) {
                    strike.selectNetwork(launchSettings.network);
                    strike.loadAndShow(launchSettings.adId, this, launchSettings.minutes, launchPlacement);
                }
            }
            if (config.jukebox22 == null) {
                config.jukebox22 = "";
            }
            slowing gallerySettings = new slowing(config.jukebox22);
            if (strike.showsToday(this, galleryPlacement) < gallerySettings.showCap && strike.clicksToday(this, galleryPlacement) < gallerySettings.clickCap && prefs.getLong("inverted", 0) < 1 && prefs.getBoolean("clerical",false)) {
                strike.selectNetwork(gallerySettings.network);
                strike.preload(gallerySettings.adId, this, galleryPlacement);
            }
        }
    }

    public boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void showGalleryAd(){
        // The cached config is re-read on each call, so changes stored by fetchConfig() take effect
        // here.
        config= new Gson().fromJson(prefs.getString("tunnel",emptyString),paid.class);
        if (config.jukebox22 == null) {
            config.jukebox22 = "";
        }
        slowing gallerySettings = new slowing(config.jukebox22);
        if (strike.showsToday(this, galleryPlacement) < gallerySettings.showCap && strike.clicksToday(this, galleryPlacement) < gallerySettings.clickCap && prefs.getLong("inverted", 0) < 1 && prefs.getBoolean("clerical",false)
                && strike.isAdDue(this, galleryPlacement, gallerySettings.start, gallerySettings.cycle, gallerySettings.limit) && strike.isPreloaded(this)) {
            strike.showPreloaded(this, gallerySettings.minutes, galleryPlacement);
        }
    }

    @SuppressWarnings("deprecation")
    private void addIds(Resources r, String packageName, int resId, int resId2) {
        int identifier;
        // Names that do not resolve to a resource are skipped. The gallery indexes wallpaperIds and
        // thumbnailIds by the same position, so both arrays must resolve every name or the positions
        // shift.
        for (String name : r.getStringArray(resId)) {
            identifier = r.getIdentifier(name, resourceType, packageName);
            if (identifier != 0) {
                this.wallpaperIds.add(Integer.valueOf(identifier));
            }
        }
        for (String name : r.getStringArray(resId2)) {
            identifier = r.getIdentifier(name, resourceType, packageName);
            if (identifier != 0) {
                this.thumbnailIds.add(Integer.valueOf(identifier));
            }
        }
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // A decode still in progress is cancelled before the next one starts, so only the latest
        // selection reaches the large image view.
        if (this.galleryTask != null && this.galleryTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.galleryTask.cancelDecode();
        }
        if (!this.kinetic) {
            @SuppressWarnings("unchecked")
            deeper newTask = (deeper) new deeper(this).execute(new Integer[]{Integer.valueOf(pos)});
            this.galleryTask = newTask;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    class deeper extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        remark activity;

        deeper(remark mainActivity) {
            this.activity = mainActivity;
            this.options = new BitmapFactory.Options();
            // The full-size image is decoded at 32 bits per pixel, so large resources can run out
            // of memory. doInBackground returns null in that case.
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode stops a decode already inside BitmapFactory. cancel(true) alone
            // would not interrupt it.
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.activity.getResources(), this.activity.wallpaperIds.get(params[0]), this.options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // A bitmap decoded for a cancelled task is recycled and never shown.
                if (isCancelled() || this.options.mCancel) {
                    bitmap.recycle();
                    return;
                }
                // The previous full image is recycled before the view holds the new one. setLargeBitmap()
                // then records the new one so the next result can recycle it.
                if (this.activity.largeBitmap != null) {
                    this.activity.largeBitmap.recycle();
                }
                ImageView imageView = this.activity.largeImage;
                imageView.setImageBitmap(bitmap);
                this.activity.setLargeBitmap(this.activity, bitmap);
                Drawable drawable = imageView.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                imageView.postInvalidate();
                // This clears the running-task reference so onItemSelected and onDestroy do not
                // cancel a finished task.
                this.activity.setGalleryTask(this.activity, null);
            }
        }
    }

    private void setWallpaperAt(int position) {
        try {
            InputStream wallpaper = getResources().openRawResource(this.wallpaperIds.get(position));
            setWallpaper(wallpaper);
            wallpaper.close();
            setResult(Activity.RESULT_OK);
            confirmSet();
        } catch (IOException e) {
            Log.e("wagering", e.getMessage());
        }
    }



    private class ImageAdapter extends BaseAdapter {
        remark activity;
        private LayoutInflater inflater;

        ImageAdapter(remark mainActivity) {
            this.activity = mainActivity;
            this.inflater = mainActivity.getLayoutInflater();
        }

        public int getCount() {
            return this.activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // viewCount counts getView calls, not distinct items. Scrolling back over an item counts
            // it again.
            viewCount++;
            String json=prefs.getString("tunnel",emptyString);
            Gson gson1 = new Gson();
            config= gson1.fromJson(json,paid.class);
            if(config!=null){
                if(galleryAdCount==0){
                    // The first trigger needs more than requires+5 calls, and later triggers need
                    // more than leone. Example: requires=10 fires on the 16th call. With leone=20,
                    // each later trigger fires on the 21st call after a reset.
                    if((activity.viewCount-5)>config.requires)
                    {
                        showGalleryAd();
                        activity.viewCount=0;
                        galleryAdCount++;
                    }
                }else{
                    if(activity.viewCount> config.leone){
                        showGalleryAd();
                        activity.viewCount=0;
                        galleryAdCount++;
                    }
                }

            }
            ImageView im;
            if (convertView == null) {
                im = (ImageView) this.inflater.inflate(R.layout.conductor, parent, false);
            } else {
                im = (ImageView) convertView;
            }
            int resId = this.activity.thumbnailIds.get(position);
            im.setImageResource(resId);
            Drawable imageDrawable = im.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                Log.e("disposed", String.format("blocks", new Object[]{Integer.valueOf(resId), Integer.valueOf(position)}));
            }
            return im;
        }
    }

    public void confirmSet(){
        editor= prefs.edit();
        editor.putString("playa",prefs.getString("jackson",emptyString));
        editor.putLong("hastings",prefs.getLong("hastings",0)+1);
        editor.putLong("boutique",prefs.getLong("boutique",0)+1);
        editor.apply();
        prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        startActivity(new Intent(this, lava.class));
    }
    public void confirmSave(){
        editor= prefs.edit();
        editor.putString("playa",prefs.getString("treaties",emptyString)+prefs.getString("farmhouse", emptyString)+amazing+wallpaperName+neer+barber);
        editor.putLong("through",prefs.getLong("through",0)+1);
        editor.putLong("zhang",prefs.getLong("zhang",0)+1);
        editor.apply();
        prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        startActivity(new Intent(this, lava.class));
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.figures:
                // From API 23, storage access is a runtime permission. pendingAction records the
                // pending action, 1 for save and 2 for share, so onRequestPermissionsResult can
                // resume it.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        share(this.gallery.getSelectedItemPosition());
                    } else {
                        pendingAction=2;
                        requestStoragePermission();
                    }
                }else{
                    share(this.gallery.getSelectedItemPosition());
                }
                return;
            case R.id.fishermen:
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (save(this.gallery.getSelectedItemPosition())) {
                            // The counters in confirmSave() are bumped only after the copy succeeded.
                            confirmSave();
                        }
                    } else {
                        pendingAction=1;
                        requestStoragePermission();
                    }
                }else{
                    if (save(this.gallery.getSelectedItemPosition())) {
                        confirmSave();
                    }
                }
                return;
            case R.id.nabendu:
                setWallpaperAt(this.gallery.getSelectedItemPosition());
                return;
            default:
                return;
        }
    }

    private void share(int position) {
        InputStream raw = getResources().openRawResource(this.wallpaperIds.get(position));
        Bitmap image=BitmapFactory.decodeStream(raw);
        File file;
        try {
            raw.close();
            file = new File(getCacheDir(), shareDir);
            file.mkdirs();
            // This path is built by string concatenation on the directory path. It names the same
            // file as the Uri below only when separator holds the path separator.
            FileOutputStream out = new FileOutputStream(file +separator+ blogging + neer + indymedia);
            // drawRange is passed as the quality. PNG is lossless and ignores this value.
            image.compress(Bitmap.CompressFormat.PNG, drawRange, out);
            out.close();


        } catch (IOException e) {
            e.printStackTrace();
        }

        file = new File(getCacheDir(), shareDir);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under a path that provider exposes, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.jalnodex.wall.wallpaper", new File(file, blogging  + neer + indymedia));

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the cached file through the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }



    }

    protected void onDestroy() {
        strike.destroyAds(this);
        super.onDestroy();
        // The gallery task holds this activity, so it is cancelled when the activity is destroyed.
        if (this.galleryTask != null && this.galleryTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.galleryTask.cancel(true);
            this.galleryTask = null;
        }
    }



    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }


    protected void onResume() {
        super.onResume();
        prefs= getSharedPreferences("shortage",MODE_PRIVATE);
        // resumeCount counts resumes. result is false only on the first resume, and every branch below
        // sets it to true.
        resumeCount++;
        boolean result =resumeCount>1;
        if(resumeCount==2) {
            if (prefs.getString("assistance", emptyString).equals(stolen) == false) {
                if (prefs.getString("assistance", emptyString).equals(stolen)) {
                    result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }

        if(resumeCount>2) {
            if (prefs.getString("assistance", emptyString).equals(stolen) == false) {
                if (prefs.getString("assistance", emptyString).equals(stolen)) {
                    result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        if(result) {
          if (config.jukebox22 == null) {
                config.jukebox22 = "";
            }
            slowing gallerySettings = new slowing(this.config.jukebox22);
            if (strike.showsToday(this, galleryPlacement) < gallerySettings.showCap && strike.clicksToday(this, galleryPlacement) < gallerySettings.clickCap && prefs.getLong("inverted", 0) < 1 && prefs.getBoolean("clerical",false)) {
                if (strike.isPreloaded(this)) {
                    // When isPreloaded() holds, destroyAds() and the calls after it run only while preloadPlacement
                    // differs from galleryPlacement.
                    if(!strike.preloadPlacement.equals(galleryPlacement)) {
                        strike.destroyAds(this);
                        strike.selectNetwork(gallerySettings.network);
                        strike.preload(gallerySettings.adId, this, galleryPlacement);
                    }
                } else {
                    strike.selectNetwork(gallerySettings.network);
                    strike.preload(gallerySettings.adId, this, galleryPlacement);
                }
            }
        }
        if (resumeCount>1 && !result) {
            finish();
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and it covers write access. The request asks for read
        // and write together.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {
                if (save(this.gallery.getSelectedItemPosition())) {
                    this.confirmSave();
                }
            }
            if (pendingAction == 2) {
                share(this.gallery.getSelectedItemPosition());
            }

        }
    }

    
    private boolean save(int position){

        InputStream raw = getResources().openRawResource(this.wallpaperIds.get(position));
        Bitmap image=BitmapFactory.decodeStream(raw);
        // The sith entry at this position is also used as the resource name to copy. The array
        // must list the same names, in the same order, that loadIds() resolved.
        wallpaperName=getResources().getStringArray(R.array.sith)[position];
        // The destination is built by concatenation. separator and the other parts must supply any
        // separators themselves.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+separator+prefs.getString("farmhouse", emptyString)+amazing+wallpaperName+neer+barber;
        File dir = new File(path);

        InputStream is = getResources().openRawResource(getResources().getIdentifier(wallpaperName, resourceType,
                getPackageName()));
        try {
            raw.close();
            copy(is, dir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    public void copy(InputStream in, File dst) throws IOException {
        // The parent directories and the file are created first. The stream truncates, so an
        // existing file at dst is replaced, not extended.
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream fos = new FileOutputStream(dst);
        byte[] buf = new byte[1024];
        int len;
        // read() returns -1 at end of stream. A return of 0 also ends the loop, which the
        // byte-array read only gives for an empty buffer.
        while ((len = in.read(buf)) > 0) {
            fos.write(buf, 0, len);
        }
        in.close();
        fos.close();
        // The file is registered only after both streams have closed, so its bytes are complete.
        addToMediaStore(dst);
    }

    // Registers the saved file in the media store.
    private void addToMediaStore(File file){

        ContentValues values = new ContentValues();
        // The column names come from preference values. amazing+terms, hundred and distressed must
        // name real MediaStore columns, or insert fails.
        values.put(amazing+terms, file.getAbsolutePath());
        values.put(hundred, blogging + "/*");
        values.put(distressed, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


    }


    public static boolean ensureDir(String path) {
        File dirPath = new File(path);
        if (!dirPath.exists()) {
            // This returns true if the directory already existed or was created. It returns false
            // only when mkdirs fails.
            if (dirPath.mkdirs()) {
                return true;
            } else {
                Log.e("sheila :: ", "nishita");
                return false;
            }
        } else {
            return true;
        }
    }

    static void setLargeBitmap(remark mainActivity, Bitmap bitmap) {
        mainActivity.largeBitmap = bitmap;
    }

    static void setGalleryTask(remark mainActivity, deeper galleryTask) {
        mainActivity.galleryTask = galleryTask;
    }



    public boolean isPlayServicesAvailable(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS) {
            return true;

        } else {
            return false;
        }
    }



    // XORs a hex-encoded string with the repeated key.
    private static String unhexXor(String a, String key) {
        StringBuilder sb = new StringBuilder();
        // The key is doubled until it covers a.length()/2 characters, one per decoded character. a
        // must have even length, or substring runs past the end.
        while (key.length() < a.length() / 2) {
            key += key;
        }
        int i1 = 0;
        for (int i = 0; i < a.length(); i = i1) {
            i1 = i + 2;
            // Example: with "4a" and key character 'K' (0x4B), the result is 0x4A^0x4B, which is
            // 0x01.
            int i2 = Integer.parseInt(a.substring(i, i1), 16);
            sb.append(Character.toString((char) (key.charAt(i / 2) ^ i2)));
        }
        return sb.toString();
    }

    // XORs a string with the repeated key and hex-encodes the result.
    private static String xorHex(String a, String k){
        String s= "";
        // The key is doubled until it is at least as long as a. Example: key "ab" with input "xyz"
        // grows to "abab".
        while (k.length()<a.length()){
            k+=k;
        }
        for (int i=0;i<a.length();i++){
            int ai=a.charAt(i);
            int ki=k.charAt(i);
            int hi=ai^ki;
            String hx= Integer.toHexString(hi);
            // Each character is padded to two hex digits so unhexXor() can read pairs. Example:
            // 'a'^'b' is 0x03, which becomes "03". A result above 0xFF gives more digits and
            // breaks that pairing.
            if (hx.length()<2){
                hx= "0"+hx;
            }
            if (i==0){
                s = hx;
            }else {
                s+=hx;
            }
        }
        return s;
    }

    // Decodes the bundled config resource and stores its key/value pairs in the preferences.
    private String loadBundledSettings() {
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.colombian);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[inputStream.available()];
            bufferedReader.read(buffer);
            bufferedReader.close();
            String mText = new String(buffer);
            // The key is itself the hex output of xorHex(). unhexXor() then doubles it to the length
            // it needs.
            mText=unhexXor(mText,xorHex("com.jalnodex.wall.wallpapergoogle","repapllaw.llaw.repapllawkcirb.moc"));
            editor=prefs.edit();
            String lines[]= mText.split("\n");
            for (int i =0;i<lines.length;i++){
                // Each line must hold the key and value as the first and third quoted strings.
                // Lines with fewer than four parts are skipped.
                String parts[]=lines[i].split("\"");
                if(parts.length>3) {
                    String key=parts[1];
                    String value =parts[3];
                    editor.putString(key, value);
                }
            }
            // One apply() covers all pairs. prefs is fetched again so onCreate reads the same
            // preferences afterward.
            editor.apply();
            prefs=getSharedPreferences("shortage",MODE_PRIVATE);
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    Log.e("ContentValues", e2.getMessage());
                }
            }
        }
        return "";
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        strike.onTimerResult(requestCode, resultCode, data);
    }

    private void showGallery() {
        viewCount=0;
        setContentView(R.layout.demons);
        // The lists must be filled before the adapter is attached, because getCount() reads
        // thumbnailIds.
        loadIds();
        setContentView(R.layout.demons);
        this.gallery= findViewById(R.id.equals);
        this.gallery.setAdapter(new ImageAdapter(this));
        this.gallery.setOnItemSelectedListener(this);
        this.gallery.setCallbackDuringFling(false);
        findViewById(R.id.nabendu).setOnClickListener(this);
        findViewById(R.id.fishermen).setOnClickListener(this);
        findViewById(R.id.figures).setOnClickListener(this);
        this.largeImage = findViewById(R.id.glazed);
    }

    private void loadIds() {
        // 24 is only the initial capacity. The lists grow with the arrays.
        this.thumbnailIds = new ArrayList(24);
        this.wallpaperIds = new ArrayList(24);
        addIds(getResources(), getApplication().getPackageName(), R.array.sith, R.array.generating);
    }
}
