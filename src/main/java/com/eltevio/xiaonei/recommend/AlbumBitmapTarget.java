/*
 * Glide target that receives the decoded album-art bitmap for a MusicPlayReceiver. It shows the
 * bitmap in the owning fragment's music cover and starts the cover spinning, reusing the
 * receiver's shared rotateAnimation when one already exists.
 */
package com.eltevio.xiaonei.recommend;

import android.graphics.Bitmap;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import ibuger.wlqishequ.R;

class AlbumBitmapTarget extends SimpleTarget<Bitmap> {

    final MusicPlayReceiver owner;

    AlbumBitmapTarget(MusicPlayReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (owner.owner.musicCover != null) {
            owner.owner.musicCover.setImageBitmap(resource);
            // The receiver normally builds rotateAnimation before the load starts. The else branch
            // builds the same linear, non-filling animation if it is still null.
            if (owner.rotateAnimation != null)
                owner.owner.musicCover.startAnimation(owner.rotateAnimation);
            else {
                owner.rotateAnimation = AnimationUtils.loadAnimation(owner.owner.getContext(), R.anim.music_rotate);//匀速
                owner.rotateAnimation.setFillAfter(false);
                owner.rotateAnimation.setInterpolator(new LinearInterpolator());
                owner.owner.musicCover.startAnimation(owner.rotateAnimation);
            }
        }
    }
}
