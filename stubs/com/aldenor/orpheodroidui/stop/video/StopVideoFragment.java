// Stand-in for the maker's framework, which can't be had: plays the stop's "video" asset.
package com.aldenor.orpheodroidui.stop.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidui.stop.StopFragment;

public class StopVideoFragment extends StopFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView video = new VideoView(inflater.getContext());
        String uri = TourMLManager.getInstance().getAsset(mTour, mStop, "video");
        if (uri != null) {
            dataPersistence.getSourceByUri(uri, source -> {
                if (source != null) {
                    video.setVideoPath(source.getFilePath());
                    video.start();
                }
            });
        }
        return video;
    }
}
