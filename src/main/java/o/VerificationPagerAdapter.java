/*
 * Supplies the verification tabs to the pager. The page count and the titles come from the titles
 * list, and each title also serves as that page's event id. Each position's fragment is built on
 * its first request and kept in an array of the same size, so later requests for that position
 * return the same instance.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.model.FetchVerificationResponse;
import com.app.dream11.verification.MobileFragment;
import com.app.dream11.verification.PanFragment;
import com.app.dream11.verificationnew.bank.BankVerificationFragment;

import java.util.ArrayList;

/**
 * The older verification screen's tabs: the mobile and e-mail page, the PAN page and the bank page (the app's bank
 * verification page), each given the user's verification ("data") and where the screen was opened from ("callFrom").
 */
public class VerificationPagerAdapter extends EventsFragmentStatePagerAdapter {
    private final ArrayList<String> titles;
    private final FetchVerificationResponse verificationResponse;
    private final String callFrom;
    private final Fragment[] pages;

    public VerificationPagerAdapter(ArrayList<String> titles, FragmentManager fragmentManager, Context context,
            FetchVerificationResponse verificationResponse, String callFrom) {
        // Only the page on screen is moved to resumed; the pages next to it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.verificationResponse = verificationResponse;
        this.callFrom = callFrom;
        // The array has one slot per title, so a position at or past titles.size() throws an index
        // error.
        this.pages = new Fragment[titles.size()];
    }

    @Override
    public Fragment getItem(int position) {
        if (pages[position] == null) {
            // Position 0 is the mobile page, 1 is the PAN page, and every higher position is the
            // bank page. A fourth title would therefore give a second bank page.
            Fragment page = position == 0 ? new MobileFragment() : position == 1 ? new PanFragment() : new BankVerificationFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", verificationResponse);
            arguments.putString("callFrom", callFrom);
            arguments.putBoolean("type", false);
            page.setArguments(arguments);
            pages[position] = page;
        }
        return pages[position];
    }

    @Override
    public Object getEventId(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
