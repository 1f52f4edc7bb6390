/*
 * Three My Matches tabs, each carrying a fixed index from 0 to 2.
 */
package com.app.dream11.newmycontests;

public enum MyMatchesTab {
    UPCOMING(0),
    LIVE(1),
    COMPLETED(2);

    private int index;

    MyMatchesTab(int index){
        this.index = index;
    }

    public int getIndex(){
        return index;
    }
}
