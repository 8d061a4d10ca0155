/*
 * Response carrying the navigation tabs as public fields. Each NavigationType is Parcelable, so a
 * single tab can be put into a Bundle or an Intent and rebuilt on the other side.
 */
package com.eltevio.dgc.entity.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推荐页的导航标签
 */
public class AppNavigationApi extends ResultApi {

    public List<NavigationType> list;

    /**
     * 一个导航标签：type 决定频道行的来源，n_value 是该类型的取值
     */
    public static class NavigationType implements Parcelable {

        public String n_name;
        public int type;
        public int vip;
        public String n_value;

        /**
         * The no-argument constructor lets instances be made without a Parcel, with fields filled
         * in afterwards.
         */
        public NavigationType() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: n_name, type, vip,
         * n_value. Adding a field means changing both methods in the same position.
         */
        protected NavigationType(Parcel in) {
            n_name = in.readString();
            type = in.readInt();
            vip = in.readInt();
            n_value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(n_name);
            dest.writeInt(type);
            dest.writeInt(vip);
            dest.writeString(n_value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NavigationType> CREATOR = new Creator<NavigationType>() {
            @Override
            public NavigationType createFromParcel(Parcel in) {
                return new NavigationType(in);
            }

            @Override
            public NavigationType[] newArray(int size) {
                return new NavigationType[size];
            }
        };
    }
}
