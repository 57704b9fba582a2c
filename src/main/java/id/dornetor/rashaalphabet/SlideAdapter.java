/*
 * Supplies a ViewPager with one full-page letter picture per page. instantiateItem inflates an
 * ImageView, sets the picture for the position, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches that key by identity, and destroyItem removes
 * the same view. getCount reports one page more than there are pictures, and the modulo in
 * instantiateItem maps that extra page back onto the first picture.
 */
package id.dornetor.rashaalphabet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class SlideAdapter extends PagerAdapter {
    private final Context context;
    // картинки букв в порядке звуков; последняя страница снова показывает первую букву
    private final int[] lst_images = {
            R.drawable.ru_1_arbuz, R.drawable.ru_2_banan, R.drawable.ru_3_verblud,
            R.drawable.ru_4_grusha, R.drawable.ru_5_delphin, R.drawable.ru_6_edinorog,
            R.drawable.ru_7_yozhik, R.drawable.ru_8_zhiraf, R.drawable.ru_9_zont,
            R.drawable.ru_10_indyuk, R.drawable.ru_11_yogurt, R.drawable.ru_12_korova,
            R.drawable.ru_13_luna, R.drawable.ru_14_morozhenoe, R.drawable.ru_15_nosorog,
            R.drawable.ru_16_ochki, R.drawable.ru_17_pingvin, R.drawable.ru_18_riba,
            R.drawable.ru_19_skripka, R.drawable.ru_20_tort, R.drawable.ru_21_ulitka,
            R.drawable.ru_22_football, R.drawable.ru_23_hokey, R.drawable.ru_24_ciplenok,
            R.drawable.ru_25_chasi, R.drawable.ru_26_shar, R.drawable.ru_27_schenok,
            R.drawable.ru_28_tverdiznak, R.drawable.ru_29_tikva, R.drawable.ru_30_myagkiznak,
            R.drawable.ru_31_ekskavator, R.drawable.ru_32_yula, R.drawable.ru_33_yabloko
    };

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With 33 pictures this gives 34 pages, the last of them being the extra page.
        return lst_images.length + 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The root of the slide layout must be an ImageView or this cast fails. Passing the
        // container with attachToRoot false gives the view the container's layout params, and the
        // next lines then add it by hand.
        ImageView slide = (ImageView) LayoutInflater.from(context).inflate(R.layout.slide, container, false);
        // Positions 0 to 32 map to themselves, while position 33 gives 33 % 33 = 0, the first
        // picture.
        slide.setImageResource(lst_images[position % lst_images.length]);
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
