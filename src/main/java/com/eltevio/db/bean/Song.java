/*
 * Parcelable carrier of a playing song's album name. Its single field is written and read back in
 * the same order, and instances come only from a Parcel through CREATOR.
 */
package com.eltevio.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 正在播放的歌曲，随播放广播传递
 */
public class Song implements Parcelable {

    private String song_album;

    protected Song(Parcel in) {
        song_album = in.readString();
    }

    public String getSong_album() {
        return song_album;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(song_album);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
