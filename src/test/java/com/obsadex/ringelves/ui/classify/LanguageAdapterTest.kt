/*
 * Robolectric test of LanguageAdapter on its own. The adapter is put in a RecyclerView that is
 * measured and laid out by hand. The test then checks that the first row shows its language name
 * and that clicking it reports position 0.
 */
package com.obsadex.ringelves.ui.classify

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.LanguageMultiItem
import com.obsadex.ringelves.repository.bean.LanguagesBeanItem
import com.csxm.happinessrings.R
import com.jallenia.base.base.BaseLazyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LanguageAdapterTest {
    @Test
    fun aLanguageRowShowsItsNameAndReportsItsClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An anonymous BaseLazyFragment with layout 0 and empty hooks, never attached, exists only
        // to satisfy the adapter's constructor.
        val fragment = object : BaseLazyFragment<Nothing, Nothing>() {
            override fun getLayoutId() = 0
            override fun initView() {}
            override fun initDataObserver() {}
        }
        val adapter = LanguageAdapter(fragment)
        // A value of -1 means no click was reported, so a missing callback fails the last
        // assertion.
        var clicked = -1
        adapter.setOnItemClickListener { _, _, position -> clicked = position }
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        activity.setContentView(recyclerView)
        // Two items, both of item type 1, are given in this order, so the first one's name is
        // expected at position 0.
        adapter.setList(
            listOf(
                LanguageMultiItem(LanguagesBeanItem(1, "", 1, "", "粤语", 0, ""), 1),
                LanguageMultiItem(LanguagesBeanItem(2, "", 2, "", "英语", 0, ""), 1),
            )
        )
        // Runs the work the list update posted to the main looper before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // The view is measured and laid out explicitly at 1080 by 1920. Without a layout pass no
        // view holders exist and findViewHolderForAdapterPosition returns null.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 1920)

        val row = recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("粤语", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // A click on the row must reach the listener set above with the row's adapter position.
        row.performClick()
        assertEquals(0, clicked)
    }
}
