package o;

/**
 * Stand-in for the Plotline SDK's story viewer callback (named ThumbnailAdapter.Callback in o.StoryViewerDialog; the
 * tree's o.ThumbnailAdapter, of another SDK version, has it as DismissListener): told when the viewer closes.
 */
public interface StoryDismissListener {
    void onDismiss();
}
