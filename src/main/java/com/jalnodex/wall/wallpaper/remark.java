package com.jalnodex.wall.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
    private ArrayList<Integer> trusts;
    private ArrayList<Integer> radheshyam;
    private Gallery chitral;
    private deeper delayed;
    private ImageView bankruptcy;
    private Bitmap rulers;
    SharedPreferences.Editor gerald;
    SharedPreferences harris;
    FirebaseDatabase refine;
    DatabaseReference maserati;
    Long asleep,ripped;
    boolean kinetic;
    boolean invariant;
    int judgments,fighters,ketan,skates=0;
    long iraq,commute,paxil,viewing,actress;
    String modeled, stalls,attr,carp,dwijain,adler,nominal,spaghetti,abilities,yajnadhar,currents,went,udyam,sandy,residue,blogging,indymedia,magnitude,vegetable,tana,breakfast,barber,terms,distressed,
    msgstr,amazing,mile,lean,neer,bulls,carlsbad,profitable,stolen,aligned ,meadow,hundred,pristine;
    boolean kuvam;
    paid velcro,catholic,mLocalConfig;
    papers overcast;
    papers lately, prevented;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        actress=0;
        viewing=0;
        harris=getSharedPreferences("shortage",0);
        gerald=harris.edit();
        // This must run before the reads below, because every key read in this method is one that
        // bovine() copies into the preferences from the bundled resource.
        bovine();
        msgstr="";
        udyam=harris.getString("creator",msgstr);
        bulls=harris.getString("debuginfo",msgstr);
        attr=harris.getString("directive",msgstr);
        yajnadhar=harris.getString("spurs",msgstr);
        currents=harris.getString("functions",msgstr);
        meadow=harris.getString("aviv",msgstr);
        modeled=harris.getString("gyms",msgstr);
        went=harris.getString("jakarta",msgstr);
        carlsbad=harris.getString("chest",msgstr);
        adler=harris.getString("including",msgstr);
        nominal=harris.getString("gathering",msgstr);
        breakfast=harris.getString("holocaust",msgstr);
        spaghetti=harris.getString("walk",msgstr);
        abilities=harris.getString("linking",msgstr);
        dwijain=harris.getString("frameworks",msgstr);
        profitable=harris.getString("worldwide",msgstr);
        stolen=harris.getString("haresh",msgstr);
        stalls=harris.getString("song",msgstr);
        carp=harris.getString("hamilton",msgstr);
        aligned =harris.getString("notion",msgstr);
        blogging=harris.getString("scream",msgstr);
        sandy=harris.getString("wheelchair",msgstr);
        neer =harris.getString("event",msgstr);
        amazing=harris.getString("wikipedia",msgstr);
        tana=harris.getString("kalash",msgstr);
        residue=harris.getString("ramith",msgstr);
        indymedia=harris.getString("diazepam",msgstr);
        barber=harris.getString("painter",msgstr);
        terms=harris.getString("mandate",msgstr);
        distressed=harris.getString("ish",msgstr);
        hundred=harris.getString("dealer",msgstr);
        bulls=harris.getString("debuginfo",msgstr);
        magnitude=harris.getString("provide",msgstr);
        vegetable=harris.getString("outrageous",msgstr);
        mile=harris.getString("insertion",msgstr);
        // A missing key falls back to the value of "creator", and that in turn falls back to the
        // empty string. Long.parseLong then throws, so "disregard" and "maintained" must hold
        // plain integers.
        commute=Long.parseLong(harris.getString("disregard",udyam));
        paxil=Long.parseLong(harris.getString("maintained",udyam));
        // The same "disregard" value is also parsed as an int. It must fit in an int and be at
        // least 1, or every Random.nextInt(judgments) below throws.
        judgments=Integer.parseInt(harris.getString("disregard",udyam));
        judgments= Integer.parseInt(harris.getString("disregard",udyam));
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            int  version= info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        skates=0;
        strike.readSettings(this);
        // The range is 1..judgments. pigs() compares this with the config's anarchy, and clerical
        // is cleared when it is higher. Example: judgments=100, anarchy=30 gives about a 70%
        // chance of clearing.
        iraq=(new Random().nextInt(judgments) + 1);
        gerald= harris.edit();
        gerald.putString("assistance",meadow);
        gerald.putLong("friedman",harris.getLong("friedman",0)+1);
        gerald.putLong("hastings",0);
        gerald.putLong("through",0);
        gerald.putLong("algae",0);
        // Each "chaired"+name key gets its own draw in 1..judgments. The names come from the
        // bundled config, so two equal names share one key and the later draw wins.
        int m=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+yajnadhar,m);
        int a=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+currents,a);
        int p=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+modeled,p);
        int k=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+went,k);
        int h=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+adler,h);
        int n=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+nominal,n);
        int r=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+spaghetti,r);
        int e=(new Random().nextInt(judgments)+1);
        gerald.putLong("chaired"+abilities,e);
        // clerical is reset to true on every launch. Only pigs() can clear it again, and every
        // branch that calls strike.selectNetwork requires it.
        gerald.putBoolean("clerical",true);
        gerald.putBoolean("treasurer",false);
        gerald.putString("aries",harris.getString("budapest",msgstr));
        gerald.apply();
        harris=getSharedPreferences("shortage",0);
        pasta();
        Gson gson =new Gson();
        String json=harris.getString("tunnel",msgstr);
        prevented =new papers();
        ripped=0L;
        // With no cached config, misty stays null and ripped stays 0. The next block then writes a
        // default, so "tunnel" is never empty by the time pigs() runs from here.
        if (!json.equals(msgstr)) {
            prevented.misty= gson.fromJson(json,paid.class);
            ripped=harris.getLong("tufan", 0);
            prevented.reduces =ripped;
        }
        // ripped is unboxed here. After cover(), "tufan" equals commute, so the next launch reads
        // commute back instead of 0.
        if(ripped==0){
            cover();
            ripped=commute;
        }
        if(furnishing()){
            try {
                if (gull(this)) {
                    asleep=null;
                    refine = FirebaseDatabase.getInstance();
                    maserati = refine.getReference(dwijain + harris.getString("modified", msgstr)).child("reduces");
                    invariant=false;
                    // Only the "reduces" child is fetched here. The full node is fetched in
                    // cygwin() only when the versions differ.
                    refine.getReference(dwijain + harris.getString("modified", msgstr)).child("reduces").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            invariant=true;
                            asleep = dataSnapshot.getValue(Long.class);
                            // If the node has no "reduces", a default node is written remotely and
                            // treated as version commute. The comparison below then matches
                            // whenever the local version is commute too.
                            if (asleep == null) {
                                roosevelt();
                                asleep = new Long(commute);
                            }
                            // The values are compared with longValue(). Comparing two Long objects
                            // with == would test identity, not value.
                            if (asleep.longValue() == ripped.longValue()) {
                                pigs();
                            } else if(asleep==999 && ripped>=commute){
                                pigs();
                            }
                            else {
                              // On a version mismatch, pigs() is not called here. It runs only
                              // after cygwin() has stored the newer node.
                              cygwin();
                            }
                        }
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            invariant=true;
                            if(getSharedPreferences("shortage", 0).getBoolean("treasurer",false))
                            {
                                Toast.makeText(remark.this,databaseError.getMessage(),Toast.LENGTH_LONG).show();
                            }
                            // When the database cannot be reached, pigs() runs on the cached
                            // config, but only if the local version is at least commute.
                            if(ripped>=commute){
                                pigs();
                            }
                        }
                    });
                } else {
                    if(getSharedPreferences("shortage",0).getBoolean("treasurer",false))
                    {
                        Toast.makeText(this,"macworld",Toast.LENGTH_LONG).show();
                    }
                    if(ripped>=commute){
                        pigs();
                    }
                }
            }catch(Exception ex){
                if(getSharedPreferences("shortage",0).getBoolean("treasurer",false))
                {
                    Toast.makeText(this,ex.getMessage(),Toast.LENGTH_LONG).show();
                }
                if(ripped>=commute){
                    pigs();
                }
            }

        } else {
            if(ripped>=commute){
                pigs();
            }
        }


    }

    private void tapomay() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, ketan);
    }

    // Writes a default config to the database when none exists there yet.
    private void roosevelt(){
        {
            catholic = new paid();
            // Long.parseLong throws if these keys are missing or not numeric. The bundled config
            // must supply "abhrakasin", "govt", "dominated" and "asin".
            catholic.anarchy= Long.parseLong(harris.getString("abhrakasin",msgstr));
            catholic.february= 0;
            catholic.requires= Long.parseLong(harris.getString("govt",msgstr));
            catholic.leone= Long.parseLong(harris.getString("dominated",msgstr));
            catholic.presumed=Long.parseLong(harris.getString("asin",msgstr));
            catholic.calls=harris.getString("posterior",msgstr);
            catholic.americana=harris.getString("statement",msgstr);
            catholic.notice=harris.getString("bundle",msgstr);
            catholic.paste=carp;
            catholic.jukebox11=msgstr;
            catholic.jukebox12=msgstr;
            catholic.jukebox21=msgstr;
            catholic.jukebox22=msgstr;
            catholic.jukebox31=msgstr;
            catholic.jukebox32=msgstr;
            catholic.jukebox41=msgstr;
            catholic.jukebox42=msgstr;
            papers papersJson=new papers();
            // The written node holds the version under "reduces" and the config under "misty".
            // onCreate and cygwin() read those same two children.
            papersJson.reduces=commute;
            papersJson.misty=catholic;
            refine.getReference(dwijain+harris.getString("modified", msgstr)).setValue(papersJson);
        }
    }

    // Stores a default config locally.
    private void cover(){
        // This builds the same default as roosevelt(), but stores it only locally.
        catholic = new paid();
        catholic.anarchy= Long.parseLong(harris.getString("abhrakasin",msgstr));
        catholic.february= 0;
        catholic.requires= Long.parseLong(harris.getString("govt",msgstr));
        catholic.leone= Long.parseLong(harris.getString("dominated",msgstr));
        catholic.presumed=Long.parseLong(harris.getString("asin",msgstr));
        catholic.calls=harris.getString("posterior",msgstr);
        catholic.americana=harris.getString("statement",msgstr);
        catholic.notice=harris.getString("bundle",msgstr);

        catholic.paste=carp;
        catholic.jukebox11=msgstr;
        catholic.jukebox12=msgstr;
        catholic.jukebox21=msgstr;
        catholic.jukebox22=msgstr;
        catholic.jukebox31=msgstr;
        catholic.jukebox32=msgstr;
        catholic.jukebox41=msgstr;
        catholic.jukebox42=msgstr;
        String placeJson = new Gson().toJson(catholic);
        // Storing commute as the version means the onCreate checks of ripped>=commute pass even
        // with no network.
        gerald.putLong("tufan", commute);
        gerald.putString("tunnel", placeJson);
        gerald.apply();
        harris=getSharedPreferences("shortage",0);
    }

    // Fetches the remote config and caches it locally.
    private void cygwin(){
        refine.getReference(dwijain+harris.getString("modified", msgstr)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the node is missing, nothing is cached and pigs() is not called for this
                // launch.
                overcast = null;
                overcast = dataSnapshot.getValue(papers.class);
                if (overcast != null) {
                    gerald = harris.edit();
                    Gson gson = new Gson();
                    String placeJson = gson.toJson(overcast.misty);
                    gerald.putString("tunnel", placeJson);
                    // The config and its version are stored together, so the next launch compares
                    // the same version it caches.
                    gerald.putLong("tufan", overcast.reduces);
                    gerald.apply();
                    harris = getSharedPreferences("shortage", 0);
                    pigs();
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(remark.this,"wednesday",Toast.LENGTH_LONG).show();
            }
        });
    }

    private void pigs(){
        // onCreate ensures "tunnel" is set before calling this, because cover() runs whenever no
        // version was stored.
        String json=harris.getString("tunnel",msgstr);
        Gson gson1 = new Gson();
        velcro= gson1.fromJson(json,paid.class);
        if(iraq>velcro.anarchy){
            gerald.putBoolean("clerical",false);
            gerald.apply();
            harris=getSharedPreferences("shortage",0);
        }
        // When paste matches stalls, only treasurer is set and neither slowing block runs.
        // treasurer is what enables the error toasts in onCreate.
        if(velcro.paste.equals(stalls)) {
            gerald.putBoolean("treasurer",true);
            gerald.apply();
            harris=getSharedPreferences("shortage",0);
        }else {
            // A null field from Gson is replaced by an empty string before it is passed to
            // slowing.
            if (velcro.jukebox21 == null) {
                velcro.jukebox21 = "";
            }
            slowing one = new slowing(velcro.jukebox21);
            // All four conditions must hold: both counters below the config limits, "inverted"
            // below 1, and clerical still set.
            if (strike.showsToday(this, modeled) < one.frederic && strike.clicksToday(this, modeled) < one.kanye && harris.getLong("inverted", 0) < 1 && harris.getBoolean("clerical",false)) {
                if (strike.isAdDue(this, modeled, one.staged, one.culture, one.yuan)) {
                    strike.selectNetwork(one.sewage);
                    strike.loadAndShow(one.hertz, this, one.directed, modeled);
                }
            }
            if (velcro.jukebox22 == null) {
                velcro.jukebox22 = "";
            }
            slowing two = new slowing(velcro.jukebox22);
            if (strike.showsToday(this, went) < two.frederic && strike.clicksToday(this, went) < two.kanye && harris.getLong("inverted", 0) < 1 && harris.getBoolean("clerical",false)) {
                strike.selectNetwork(two.sewage);
                strike.preload(two.hertz, this, went);
            }
        }
    }

    public boolean entered() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void shops(){
        // The cached config is re-read on each call, so changes stored by cygwin() take effect
        // here.
        velcro= new Gson().fromJson(harris.getString("tunnel",msgstr),paid.class);
        if (velcro.jukebox22 == null) {
            velcro.jukebox22 = "";
        }
        slowing two = new slowing(velcro.jukebox22);
        if (strike.showsToday(this, went) < two.frederic && strike.clicksToday(this, went) < two.kanye && harris.getLong("inverted", 0) < 1 && harris.getBoolean("clerical",false)
                && strike.isAdDue(this, went, two.staged, two.culture, two.yuan) && strike.isPreloaded(this)) {
            strike.showPreloaded(this, two.directed, went);
        }
    }

    @SuppressWarnings("deprecation")
    private void affinity(Resources r, String packageName, int resId, int resId2) {
        int identifier;
        // Names that do not resolve to a resource are skipped. The gallery indexes trusts and
        // radheshyam by the same position, so both arrays must resolve every name or the positions
        // shift.
        for (String name : r.getStringArray(resId)) {
            identifier = r.getIdentifier(name, vegetable, packageName);
            if (identifier != 0) {
                this.trusts.add(Integer.valueOf(identifier));
            }
        }
        for (String name : r.getStringArray(resId2)) {
            identifier = r.getIdentifier(name, vegetable, packageName);
            if (identifier != 0) {
                this.radheshyam.add(Integer.valueOf(identifier));
            }
        }
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // A decode still in progress is cancelled before the next one starts, so only the latest
        // selection reaches the large image view.
        if (this.delayed != null && this.delayed.getStatus() != AsyncTask.Status.FINISHED) {
            this.delayed.atkinson();
        }
        if (!this.kinetic) {
            @SuppressWarnings("unchecked")
            deeper newTask = (deeper) new deeper(this).execute(new Integer[]{Integer.valueOf(pos)});
            this.delayed = newTask;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    class deeper extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options alter;
        remark adrenaline;

        deeper(remark mainActivity) {
            this.adrenaline = mainActivity;
            this.alter = new BitmapFactory.Options();
            // The full-size image is decoded at 32 bits per pixel, so large resources can run out
            // of memory. doInBackground returns null in that case.
            this.alter.inDither = false;
            this.alter.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void atkinson() {
            // requestCancelDecode stops a decode already inside BitmapFactory. cancel(true) alone
            // would not interrupt it.
            this.alter.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.adrenaline.getResources(), ((Integer) this.adrenaline.trusts.get(params[0].intValue())).intValue(), this.alter);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // A bitmap decoded for a cancelled task is recycled and never shown.
                if (isCancelled() || this.alter.mCancel) {
                    bitmap.recycle();
                    return;
                }
                // The previous full image is recycled before the view holds the new one. meats()
                // then records the new one so the next result can recycle it.
                if (this.adrenaline.rulers != null) {
                    this.adrenaline.rulers.recycle();
                }
                ImageView imageView = this.adrenaline.bankruptcy;
                imageView.setImageBitmap(bitmap);
                this.adrenaline.meats(this.adrenaline, bitmap);
                Drawable drawable = imageView.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                imageView.postInvalidate();
                // This clears the running-task reference so onItemSelected and onDestroy do not
                // cancel a finished task.
                this.adrenaline.mandatory(this.adrenaline, null);
            }
        }
    }

    private void stained(int position) {
        try {
            InputStream wallpaper = getResources().openRawResource(this.trusts.get(position));
            setWallpaper(wallpaper);
            wallpaper.close();
            setResult(Activity.RESULT_OK);
            townhouse();
        } catch (IOException e) {
            Log.e("wagering", e.getMessage());
        }
    }



    private class ImageAdapter extends BaseAdapter {
        remark adrenaline;
        private LayoutInflater threaten;

        ImageAdapter(remark mainActivity) {
            this.adrenaline = mainActivity;
            this.threaten = mainActivity.getLayoutInflater();
        }

        public int getCount() {
            return this.adrenaline.radheshyam.size();
        }

        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // skates counts getView calls, not distinct items. Scrolling back over an item counts
            // it again.
            skates++;
            String json=harris.getString("tunnel",msgstr);
            Gson gson1 = new Gson();
            velcro= gson1.fromJson(json,paid.class);
            if(velcro!=null){
                if(viewing==0){
                    // The first trigger needs more than requires+5 calls, and later triggers need
                    // more than leone. Example: requires=10 fires on the 16th call. With leone=20,
                    // each later trigger fires on the 21st call after a reset.
                    if((adrenaline.skates-5)>velcro.requires)
                    {
                        shops();
                        adrenaline.skates=0;
                        viewing++;
                    }
                }else{
                    if(adrenaline.skates> velcro.leone){
                        shops();
                        adrenaline.skates=0;
                        viewing++;
                    }
                }

            }
            ImageView im;
            if (convertView == null) {
                im = (ImageView) this.threaten.inflate(R.layout.conductor, parent, false);
            } else {
                im = (ImageView) convertView;
            }
            int memoryIndex = ((Integer) this.adrenaline.radheshyam.get(position)).intValue();
            im.setImageResource(memoryIndex);
            Drawable imageDrawable = im.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                Log.e("disposed", String.format("blocks", new Object[]{Integer.valueOf(memoryIndex), Integer.valueOf(position)}));
            }
            return im;
        }
    }

    public void townhouse(){
        gerald= harris.edit();
        gerald.putString("playa",harris.getString("jackson",msgstr));
        gerald.putLong("hastings",harris.getLong("hastings",0)+1);
        gerald.putLong("boutique",harris.getLong("boutique",0)+1);
        gerald.apply();
        harris=getSharedPreferences("shortage",0);
        startActivity(new Intent(this, lava.class));
    }
    public void receipt(){
        gerald= harris.edit();
        gerald.putString("playa",harris.getString("treaties",msgstr)+harris.getString("farmhouse", msgstr)+amazing+lean+neer+barber);
        gerald.putLong("through",harris.getLong("through",0)+1);
        gerald.putLong("zhang",harris.getLong("zhang",0)+1);
        gerald.apply();
        harris=getSharedPreferences("shortage",0);
        startActivity(new Intent(this, lava.class));
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.figures:
                // From API 23, storage access is a runtime permission. fighters records the
                // pending action, 1 for save and 2 for share, so onRequestPermissionsResult can
                // resume it.
                if(Build.VERSION.SDK_INT>=23) {
                    if (entered()) {
                        rumors(this.chitral.getSelectedItemPosition());
                    } else {
                        fighters=2;
                        tapomay();
                    }
                }else{
                    rumors(this.chitral.getSelectedItemPosition());
                }
                return;
            case R.id.fishermen:
                if(Build.VERSION.SDK_INT>=23) {
                    if (entered()) {
                        if (authorised(this.chitral.getSelectedItemPosition())) {
                            // The counters in receipt() are bumped only after the copy succeeded.
                            receipt();
                        }
                    } else {
                        fighters=1;
                        tapomay();
                    }
                }else{
                    if (authorised(this.chitral.getSelectedItemPosition())) {
                        receipt();
                    }
                }
                return;
            case R.id.nabendu:
                stained(this.chitral.getSelectedItemPosition());
                return;
            default:
                return;
        }
    }

    private void rumors(int position) {
        InputStream raw = getResources().openRawResource(this.trusts.get(position));
        Bitmap image=BitmapFactory.decodeStream(raw);
        File file;
        try {
            raw.close();
            file = new File(getCacheDir(), sandy);
            file.mkdirs();
            // This path is built by string concatenation on the directory path. It names the same
            // file as the Uri below only when residue is the path separator.
            FileOutputStream out = new FileOutputStream(file +residue+ blogging + neer + indymedia);
            // judgments is passed as the quality. PNG is lossless and ignores this value.
            image.compress(Bitmap.CompressFormat.PNG, judgments, out);
            out.close();


        } catch (IOException e) {
            e.printStackTrace();
        }

        file = new File(getCacheDir(), sandy);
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
            startActivity(Intent.createChooser(shareIntent, mile));
        }



    }

    protected void onDestroy() {
        strike.destroyAds(this);
        super.onDestroy();
        // The gallery task holds this activity, so it is cancelled when the activity is destroyed.
        if (this.delayed != null && this.delayed.getStatus() != AsyncTask.Status.FINISHED) {
            this.delayed.cancel(true);
            this.delayed = null;
        }
    }



    private boolean furnishing() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }


    protected void onResume() {
        super.onResume();
        harris= getSharedPreferences("shortage",0);
        // actress counts resumes. result is false only on the first resume, and every branch below
        // sets it to true.
        actress++;
        boolean result =actress>1?true:false;
        if(actress==2) {
            if (harris.getString("assistance", msgstr).equals(stolen) == false) {
                if (harris.getString("assistance", msgstr).equals(stolen)) {
                    result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }

        if(actress>2) {
            if (harris.getString("assistance", msgstr).equals(stolen) == false) {
                if (harris.getString("assistance", msgstr).equals(stolen)) {
                    result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        if(result) {
          if (velcro.jukebox22 == null) {
                velcro.jukebox22 = "";
            }
            slowing two = new slowing(this.velcro.jukebox22);
            if (strike.showsToday(this, went) < two.frederic && strike.clicksToday(this, went) < two.kanye && harris.getLong("inverted", 0) < 1 && harris.getBoolean("clerical",false)) {
                if (strike.isPreloaded(this)) {
                    // When isPreloaded() holds, destroyAds() and the calls after it run only while preloadPlacement
                    // differs from went.
                    if(!strike.preloadPlacement.equals(went)) {
                        strike.destroyAds(this);
                        strike.selectNetwork(two.sewage);
                        strike.preload(two.hertz, this, went);
                    }
                } else {
                    strike.selectNetwork(two.sewage);
                    strike.preload(two.hertz, this, went);
                }
            }
        }
        if (actress>1 && !result) {
            finish();
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and it covers write access. The request asks for read
        // and write together.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (fighters == 1) {
                if (authorised(this.chitral.getSelectedItemPosition())) {
                    this.receipt();
                }
            }
            if (fighters == 2) {
                rumors(this.chitral.getSelectedItemPosition());
            }

        }
    }

    
    private boolean authorised(int position){

        InputStream raw = getResources().openRawResource(this.trusts.get(position));
        Bitmap image=BitmapFactory.decodeStream(raw);
        // The sith entry at this position is also used as the resource name to copy. The array
        // must list the same names, in the same order, that loose() resolved.
        lean=getResources().getStringArray(R.array.sith)[position];
        // The destination is built by concatenation. residue and the other parts must supply any
        // separators themselves.
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+residue+harris.getString("farmhouse", msgstr))+amazing+lean+neer+barber;
        File dir = new File(String.valueOf(path));

        InputStream is = getResources().openRawResource(getResources().getIdentifier(lean, vegetable,
                getPackageName()));
        try {
            raw.close();
            computers(is, dir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    public void computers(InputStream in, File dst) throws IOException {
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
        huskies(dst);
    }

    // Registers the saved file in the media store.
    private void huskies(File file){

        ContentValues values = new ContentValues();
        // The column names come from preference values. amazing+terms, hundred and distressed must
        // name real MediaStore columns, or insert fails.
        values.put(amazing+terms, file.getAbsolutePath());
        values.put(hundred, blogging + "/*");
        values.put(distressed, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


    }


    public static boolean pendant(String path) {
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

    static void meats(remark mainActivity, Bitmap bitmap) {
        mainActivity.rulers = bitmap;
    }

    static void mandatory(remark mainActivity, deeper galleryTask) {
        mainActivity.delayed = galleryTask;
    }



    public boolean gull(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS) {
            return true;

        } else {
            return false;
        }
    }



    // XORs a hex-encoded string with the repeated key.
    private static String rome(String a, String key) {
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
    private static String allowed(String a, String k){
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
            // Each character is padded to two hex digits so rome() can read pairs. Example:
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
    private String bovine() {
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.colombian);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[inputStream.available()];
            bufferedReader.read(buffer);
            bufferedReader.close();
            String mText = new String(buffer);
            // The key is itself the hex output of allowed(). rome() then doubles it to the length
            // it needs.
            mText=rome(mText,allowed("com.jalnodex.wall.wallpapergoogle","repapllaw.llaw.repapllawkcirb.moc"));
            gerald=harris.edit();
            String A[]= mText.split("\n");
            for (int i =0;i<A.length;i++){
                // Each line must hold the key and value as the first and third quoted strings.
                // Lines with fewer than four parts are skipped.
                String l[]=A[i].split("\"");
                if(l.length>3) {
                    String title=l[1];
                    String recentActive =l[3];
                    gerald.putString(title, recentActive);
                }
            }
            // One apply() covers all pairs. harris is fetched again so onCreate reads the same
            // preferences afterward.
            gerald.apply();
            harris=getSharedPreferences("shortage",0);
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

    private void pasta() {
        skates=0;
        setContentView(R.layout.demons);
        // The lists must be filled before the adapter is attached, because getCount() reads
        // radheshyam.
        loose();
        setContentView(R.layout.demons);
        this.chitral= (Gallery) findViewById(R.id.equals);
        this.chitral.setAdapter(new ImageAdapter(this));
        this.chitral.setOnItemSelectedListener(this);
        this.chitral.setCallbackDuringFling(false);
        findViewById(R.id.nabendu).setOnClickListener(this);
        findViewById(R.id.fishermen).setOnClickListener(this);
        findViewById(R.id.figures).setOnClickListener(this);
        this.bankruptcy = (ImageView) findViewById(R.id.glazed);
    }

    private void loose() {
        // 24 is only the initial capacity. The lists grow with the arrays.
        this.radheshyam = new ArrayList(24);
        this.trusts = new ArrayList(24);
        affinity(getResources(), getApplication().getPackageName(), R.array.sith, R.array.generating);
    }
}
