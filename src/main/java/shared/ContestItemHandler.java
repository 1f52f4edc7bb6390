package shared;

import com.app.dream11.contest.ContestItemVM;

import io.reactivex.subjects.PublishSubject;

/** What a contest card hands to its listing's presenter: taps on the card, its join, share and network band. */
public interface ContestItemHandler {
    void onJoinClicked(ContestItemVM itemVM, String source, Object data);

    void onItemClicked(ContestItemVM itemVM);

    void onShareClicked(ContestItemVM itemVM);

    void onNetworkBandClicked(ContestItemVM itemVM);

    void onNetworkBandRendered(ContestItemVM itemVM);

    void onTooltipClicked(String callCodeType, String callCode, String tooltipMessage, String callCodeStatus);

    boolean showGreenIcons();

    boolean showGuaranteedLabel();

    /** The quick-join updates of the cards (the contest picked, joined, the mode toggled). */
    PublishSubject<ContestItemUpdate> getSelectedQuickJoinObservable();
}
