/*
 * Broadcast receiver that mirrors music playback on the recommend page. A playing broadcast that
 * carries a song shows the cover button, loads the song's album art through Glide into
 * AlbumBitmapTarget, and spins it. A pause or stop broadcast clears the animation and hides the
 * cover. It holds the rotate animation that AlbumBitmapTarget reuses.
 */
package com.eltevio.xiaonei.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.db.bean.Song;
import com.waychel.tools.log.LogUtils;

import ibuger.wlqishequ.R;

class MusicPlayReceiver extends BroadcastReceiver {

    final RecommendFragment owner;
    Animation rotateAnimation;

    MusicPlayReceiver(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "ibuger.wlqishequplaying":
                Song song = intent.getParcelableExtra("song");
                if (song != null) {
                    LogUtils.debug("RecommendFragment2 -> onReceive: -------------  playing ");
                    // A fresh animation is built for every playing broadcast that carries a song,
                    // even when the cover is already visible.
                    rotateAnimation = AnimationUtils.loadAnimation(owner.getContext(), R.anim.music_rotate);//匀速
                    rotateAnimation.setFillAfter(false);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // The cover is set up and the art loaded only while the cover is hidden, so
                    // repeated playing broadcasts do not reload it. Album art is never written to
                    // Glide's disk cache.
                    if (owner.musicCover.getVisibility() != View.VISIBLE) {
                        owner.musicCover.setVisibility(View.VISIBLE);
                        owner.musicCover.setOnClickListener(new CoverClickListener(this));
                        Glide.with(owner)
                                .load(song.getSong_album())
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(new AlbumBitmapTarget(this));
                    }
                }
                break;
            case "ibuger.wlqishequpause":
            case "stop":
                LogUtils.debug("RecommendFragment2 -> onReceive: -------------  pause stop ");
                // Clearing the animation stops the spin. A later playing broadcast then finds the
                // cover hidden and loads the art again.
                owner.musicCover.clearAnimation();
                owner.musicCover.setVisibility(View.GONE);
                break;
        }
    }

}
