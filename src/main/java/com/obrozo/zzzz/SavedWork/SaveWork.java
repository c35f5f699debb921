/*
 * Screen that lists the files in the app-named folder on external storage in a two-column grid. It
 * keeps the array in static savedFiles, so SavedWorkViewHolder and ShowSave can index it through
 * selectedIndex.
 */
package com.obrozo.zzzz.SavedWork;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.ads.AdBannerHelper;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    public static File[] savedFiles;
    public static int selectedIndex;

    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.save_work);
        this.recyclerView = findViewById(R.id.recylerView);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // listFiles returns null when the folder does not exist, and the adapter's getItemCount
        // turns that into an empty grid.
        savedFiles = new File(externalStorageDirectory.toString() + "/" + getString(R.string.app_name)).listFiles();
        recyclerView.setAdapter(new SavedWorkAdapter(savedFiles, this));
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SaveWork.this.finish();
            }
        });

        AdBannerHelper.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Rebuilding the list on each resume removes a file deleted in ShowSave once the user
        // returns. On first launch the list is built both in onCreate and here.
        savedFiles = new File(externalStorageDirectory.toString() + "/" + getString(R.string.app_name)).listFiles();
        recyclerView.setAdapter(new SavedWorkAdapter(savedFiles, this));

        AdBannerHelper.resume();
    }
}
