/*
 * Handles taps on a frame row. A tap on the useAds overlay, shown only for frames flagged as
 * selected, opens a premium dialog. Its positive button starts ActivitySubcription and its
 * negative button just dismisses it. A tap on the image shows the editor's frame image view, hides
 * the placeholder, and loads the frame into the view by looking it up by position in
 * FrameAdapter's static list.
 */
package com.obrozo.zzzz.frames;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.EditorJob.ActivityEditor;
import com.obrozo.zzzz.IAP.ActivitySubcription;

import lib.dialog.alert.builder.AlertBuilder;
import lib.dialog.alert.listener.OnAlertClickListener;
import lib.dialog.alert.view.AlertDialogBox;

public class FrameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    RelativeLayout frameView;
    public FrameHolder(View view) {
        super(view);
        frameView = view.findViewById(R.id.useAds);
        imageView = view.findViewById(R.id.userIV);
        frameView.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both child views share this listener, so the tapped view is told apart by its id.
        if (view.getId() == R.id.useAds){
            AlertBuilder dialog = new AlertBuilder(view.getContext());
            dialog.setTitle("Logo Maker Premium");
            dialog.setMessage("This item is for premium only , please upgrade to premium.");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setNegativeButton("Cancel", new OnAlertClickListener() {
                @Override
                public void onClick(AlertDialogBox dialog) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton("Subscription", new OnAlertClickListener() {
                @Override
                public void onClick(AlertDialogBox dialog) {
                    // The subscription screen is started from the row view's context before the
                    // dialog is dismissed.
                    view.getContext().startActivity(new Intent(view.getContext(), ActivitySubcription.class));
                    dialog.dismiss();
                }
            });
            dialog.build().show();
        }else {
            // The frame view is made visible and the placeholder hidden first, so the chosen frame
            // takes the placeholder's place on screen.
            ActivityEditor.frameImageView.setVisibility(View.VISIBLE);
            ActivityEditor.framePlaceholder.setVisibility(View.GONE);
            // getAdapterPosition() returns -1 (NO_POSITION) when the holder has no current
            // position, and get(-1) throws. The lookup also assumes the static list is the one
            // this row was bound from.
            Glide.with(view.getContext()).load(FrameAdapter.frames.get(getAdapterPosition()).getImageId()).into(ActivityEditor.frameImageView);
        }
    }
}
