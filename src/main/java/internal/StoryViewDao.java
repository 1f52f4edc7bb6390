package internal;

import java.util.List;

import o.StoryView;

/**
 * Room DAO of Plotline's storyview table: the last slide seen of each story. o.StoryViewDaoImpl is
 * its generated body.
 */
public interface StoryViewDao {
    void insert(StoryView... storyView);

    void updateSlideIndex(String storyId, Integer index, Long lastUpdated);

    StoryView getStoryView(String storyId);

    List<StoryView> getStoryViews(List<String> storyIds);
}
