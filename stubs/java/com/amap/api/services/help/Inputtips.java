// Stand-in for AMap's search SDK (com.amap.api.services.help.Inputtips): input tips matched over the
// stand-in's place list (StubPlaces), answered on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Places whose name, district or address holds the keyword; a blank keyword gives none. */
    public List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword();
        if (keyword == null || keyword.trim().isEmpty()) return tips;
        for (StubPlaces.Place place : StubPlaces.match(keyword, query.getCityLimit() ? query.getCity() : null)) {
            Tip tip = new Tip();
            tip.setID(place.id);
            tip.setName(place.name);
            tip.setDistrict(StubPlaces.PROVINCE + StubPlaces.CITY + place.district);
            tip.setPostion(place.point());
            tips.add(tip);
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = requestInputtips();
        final InputtipsListener target = listener;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }
}
