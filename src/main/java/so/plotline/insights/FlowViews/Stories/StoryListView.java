/*
 * Shows a flow's stories as a single horizontal row of thumbnails. The list fills the parent's
 * width and wraps its height, and a ThumbnailAdapter built from the flow's stories supplies the
 * items.
 */
package so.plotline.insights.FlowViews.Stories;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import internal.StoriesFlow;
import o.ThumbnailAdapter;

public class StoryListView extends RecyclerView {

    public StoryListView(Context context, StoriesFlow flow) {
        super(context);

        LayoutParams overallParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(overallParams);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ThumbnailAdapter adapter = new ThumbnailAdapter(flow.stories);
        setAdapter(adapter);
    }
}
