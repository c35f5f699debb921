/*
 * Shows one saved file, picked by SaveWork.savedFiles[SaveWork.selectedIndex]; both must be set
 * before this screen opens. Delete asks for confirmation, and on yes removes the file and closes,
 * so SaveWork's onResume rebuilds the grid without it. Share sends the same file as a PNG through
 * a chooser.
 */
package com.obrozo.zzzz.SavedWork;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.ads.AdBannerHelper;

public class ShowSave extends AppCompatActivity implements View.OnClickListener {
    ImageView deleteButton;

    ImageView imageView;
    ImageView shareButton;

    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Alert");
        dialog.setMessage("Do you want to delete this item ?");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // The same static index picks the file, so the deleted file is the one shown in
                // onCreate.
                SaveWork.savedFiles[SaveWork.selectedIndex].delete();
                ShowSave.this.finish();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "no", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // The dialog cannot be cancelled, so back or an outside tap does not dismiss it; the user
        // must pick yes or no.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void onClick(View view) {
        if (view == this.deleteButton) {
            showDeleteDialog();
        } else if (view == this.shareButton) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", "Logo");
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.app_name));
            // The authority, the package name plus ".fileprovider", must match a FileProvider
            // declared for this app, or getUriForFile throws.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", SaveWork.savedFiles[SaveWork.selectedIndex]));
            intent.setType("image/png");
            // Lets the receiving app read the content URI for this share.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "send"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_save);
        this.imageView = findViewById(R.id.image);
        this.deleteButton = findViewById(R.id.del);
        this.shareButton = findViewById(R.id.share);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShowSave.this.finish();
            }
        });

        Glide.with(this).load(SaveWork.savedFiles[SaveWork.selectedIndex]).into(this.imageView);

        this.deleteButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);

        AdBannerHelper.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdBannerHelper.resume();
    }
}
