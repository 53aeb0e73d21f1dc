/*
 * Turns an image-backed ConvenientBanner into an auto-turning carousel. The three public setup
 * methods each take one page type (URL string, BannerBean, drawable resource id) and all delegate
 * to the generic fill. fill hands the page list and a holder factory to the banner, attaches the
 * click listener and starts turning. ImageHolder creates a center-cropped ImageView and chooses
 * the ImageLoader overload from the runtime type of each page's data.
 */
package com.seltador.bears.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.seltador.bears.util.image.ImageLoader;

import java.util.List;

/**
 * Fills a banner with image pages (URLs, resource ids or BannerBeans) that turn every 3 s.
 */
public final class BannerHelper {

    /**
     * Milliseconds between automatic page turns, passed to startTurning.
     */
    private static final long TURNING_TIME = 3000;

    public static void setup(ConvenientBanner<String> banner, List<String> urls, OnItemClickListener listener) {
        fill(banner, urls, listener);
    }

    public static void setupBanner(ConvenientBanner<BannerBean> banner, List<BannerBean> beans, OnItemClickListener listener) {
        fill(banner, beans, listener);
    }

    public static void setUpBanner(ConvenientBanner<Integer> banner, List<Integer> resIds, OnItemClickListener listener) {
        fill(banner, resIds, listener);
    }

    private static <T> void fill(ConvenientBanner<T> banner, List<T> pages, OnItemClickListener listener) {
        // The constructor reference is the holder factory the banner calls when it needs a page
        // view; the click listener and turning are set on the object setPages returns.
        banner.setPages(ImageHolder::new, pages)
                .setOnItemClickListener(listener)
                .startTurning(TURNING_TIME);
    }

    private static class ImageHolder implements Holder<Object> {
        /**
         * Set by createView and written by UpdateUI, so createView must run on a holder before
         * UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            // Integer data goes to the resource-id overload. A BannerBean is loaded from its image
            // URL, and any other value is treated as a URL string.
            if (data instanceof Integer) {
                ImageLoader.load(context, (Integer) data, imageView);
            } else {
                ImageLoader.load(context, data instanceof BannerBean ? ((BannerBean) data).getImage() : (String) data, imageView);
            }
        }
    }
}
