/*
 * Stand-in for AMap's input tips (com.amap.api.services.help.Inputtips), answered from the place
 * list (core/places.txt) instead of AMap's server: the places of the query's city whose name
 * contains the keyword, those starting with it first. The list (code 0, never null, empty for an
 * empty keyword) comes on the main thread.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String keyword = query.keyword == null ? "" : query.keyword.trim();
            List<Tip> tips = new ArrayList<>();
            int starting = 0;
            for (String[] place : Places.in(query.city)) {
                if (!keyword.isEmpty() && place[0].contains(keyword)) {
                    tips.add(place[0].startsWith(keyword) ? starting++ : tips.size(), new Tip(place[0]));
                }
            }
            if (listener != null) {
                listener.onGetInputtips(tips, 0);
            }
        });
    }
}
