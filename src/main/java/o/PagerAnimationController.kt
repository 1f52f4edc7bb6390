package o

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout

/**
 * Runs Dream11PagerAnimationView: the pages (config.pageCount, one tab each) under the animation, which plays
 * while started. An animation file that can't be had leaves the view blank (the failure is not passed on).
 */
class PagerAnimationController(
    private val animationView: LottieAnimationView,
    private val viewPager: ViewPager,
    indicatorTabs: TabLayout,
    private val callback: Callback,
    config: AnimationConfig,
) {
    init {
        animationView.setFailureListener { }
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = config.pageCount
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        indicatorTabs.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = callback.onPageSelected(position)
        })
    }

    fun start() = animationView.resumeAnimation()

    fun stop() = animationView.pauseAnimation()

    /** Back to the first page and the animation's start. */
    fun reset() {
        viewPager.currentItem = 0
        animationView.progress = 0f
    }

    interface Callback {
        fun onPageSelected(position: Int)
    }

    /** How the moving picture shifts between pages, and how many pages there are. */
    class AnimationConfig(
        val movingPlayerImageTranslationXRSToMT: Float,
        val movingPlayerImageTranslationXRS5Dot5: Float,
        val pageCount: Int,
    )
}
