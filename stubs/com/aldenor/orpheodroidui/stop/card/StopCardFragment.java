// Stand-in for the maker's framework, which can't be had: a stop's card, a gallery of its images above the
// stop_card layout; each page change calls onPageSelected.
package com.aldenor.orpheodroidui.stop.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldenor.orpheodroidmodel.tourml.Image;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.presenters.AssetPresenter;
import com.aldenor.orpheodroidui.stop.StopFragment;
import com.aldenor.orpheodroidutils.ImageFactory;

import java.util.List;

public class StopCardFragment extends StopFragment {

    protected List<Image> images;
    private ViewPager gallery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        images = mStop.images;
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.stop_card, container, false);
        gallery = new ViewPager(inflater.getContext());
        gallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                ImageView image = new ImageView(pager.getContext());
                AssetPresenter.loadBitmapInto(dataPersistence, images.get(position).uri, image);
                pager.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup pager, int position, Object object) {
                pager.removeView((View) object);
            }
        });
        gallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                StopCardFragment.this.onPageSelected(position);
            }
        });
        root.addView(gallery, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ImageFactory.convertDpToPixel(inflater.getContext(), 240)));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!images.isEmpty()) {
            onPageSelected(gallery.getCurrentItem());
        }
    }

    /** The gallery shows the image at this position. */
    public void onPageSelected(int position) {
    }
}
