package com.app.dream11.newhome

import com.app.dream11.dream11.BaseFragment

/**
 * The native home's home page (the match list that the home holder showed before the JavaScript home). No file
 * holds the page; NavigationActivity names it only to tell which page is on screen (its analytics' screen name).
 */
class HomeFragment : BaseFragment()
