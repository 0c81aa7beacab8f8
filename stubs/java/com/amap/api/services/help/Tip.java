// Stand-in for AMap's search SDK (com.amap.api.services.help.Tip): one input tip.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Carries only id, point, name and district; AMap's Tip also has address, adcode and type code,
 * neither stored nor parcelled here.
 */
public class Tip implements Parcelable {
    private String poiID;
    private LatLonPoint point;
    private String name;
    private String district;

    public Tip() {
    }

    public String getPoiID() { return poiID; }
    public void setID(String poiID) { this.poiID = poiID; }
    public LatLonPoint getPoint() { return point; }
    /** Spelled as the callers spell it. */
    public void setPostion(LatLonPoint point) { this.point = point; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }

    @Override
    public String toString() { return name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeParcelable(point, flags);
        dest.writeString(name);
        dest.writeString(district);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            Tip tip = new Tip();
            tip.poiID = in.readString();
            tip.point = in.readParcelable(LatLonPoint.class.getClassLoader());
            tip.name = in.readString();
            tip.district = in.readString();
            return tip;
        }

        @Override
        public Tip[] newArray(int size) { return new Tip[size]; }
    };
}
