/*
 * Supplies ViewPager2 with one MediaPageFragment per PageItem in items. Each fragment gets the
 * shared host and size config. It also gets a listener that sends a videoWatched event with the
 * item's id on the progress emitter's channel. The page count is items.size(), so items must be
 * non-null whenever the pager asks.
 */
package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MediaPagerAdapter extends FragmentStateAdapter {
    public List<PageItem> items;
    public final SizeConfig sizeConfig;
    public ProgressEmitter progress;
    public PagerHost host;

    public MediaPagerAdapter(FragmentActivity activity, List<PageItem> items, SizeConfig config, PagerHost host, ProgressEmitter progressEmitter) {
        super(activity);
        this.items = items;
        this.host = host;
        this.sizeConfig = config;
        this.progress = progressEmitter;
    }

    @Override
    public Fragment createFragment(int position) {
        MediaPageFragment container =
                MediaPageFragment.newInstance(items.get(position), new WatchListener() {
                    @Override
                    public void onWatched(String s) {
                        // These checks run when the callback fires because progress and items are
                        // public and may be reassigned after creation. The position captured at
                        // creation is used against whatever list is current then.
                        if (progress != null && items != null && items.get(position) != null) {
                            EventSender.send(progress.channel, items.get(position).id, "videoWatched", s, false);
                        }
                    }
                });
        container.setHost(host);
        container.setSizeConfig(sizeConfig);
        return container;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
