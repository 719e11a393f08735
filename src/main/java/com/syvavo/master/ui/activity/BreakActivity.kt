/*
 * Lets the user edit a break's start and end time of day with two 24-hour time pickers, and
 * returns the result to the calling activity. onCreate reads the times from the launching intent.
 * Every change goes through bindTime, which runs validateTimes before refreshing both labels. The
 * OK item returns both times as extras, while the remove action returns RESULT_OK with an empty
 * intent.
 */
package com.syvavo.master.ui.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.model.DayTimeVO
import com.syvavo.master.R

class BreakActivity: AppCompatActivity() {
    @BindView(R.id.start_group)
    lateinit var startGroup: ViewGroup

    @BindView(R.id.end_group)
    lateinit var endGroup: ViewGroup

    @BindView(R.id.tv_start_range_time)
    lateinit var tvStartRangeTime: TextView

    @BindView(R.id.tv_end_range_time)
    lateinit var tvEndRangeTime: TextView

    @BindView(R.id.tv_remove)
    lateinit var tvRemove: TextView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    lateinit var startTime: DayTimeVO
    var endTime: DayTimeVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_break)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_black_24dp)

        startGroup.setOnClickListener { _ ->
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                startTime = DayTimeVO(hourOfDay, minute)
                bindTime()
            }, startTime.hourOfDay, startTime.minute, true).show()
        }
        // endTime!! cannot fail here because onCreate calls bindTime, and so validateTimes, before
        // any click can reach this listener.
        endGroup.setOnClickListener { _ ->
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                endTime = DayTimeVO(hourOfDay, minute)
                bindTime()
            }, endTime!!.hourOfDay, endTime!!.minute, true).show()
        }
        // Uses the same result code as OK but adds no time extras.
        tvRemove.setOnClickListener {
            val data = Intent()
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // The start extra must be present and hold a DayTimeVO, or this cast throws.
        startTime = intent.getSerializableExtra("START_DAY_TIME_EXTRA_KEY") as DayTimeVO
        if(intent.hasExtra("FINISH_DAY_TIME_EXTRA_KEY") && intent.getSerializableExtra("FINISH_DAY_TIME_EXTRA_KEY") != null) {
            endTime = intent.getSerializableExtra("FINISH_DAY_TIME_EXTRA_KEY") as DayTimeVO
        } else {
            // Remove is shown only when an end time was passed in.
            tvRemove.visibility = View.GONE
        }

        bindTime()
    }

    // Makes sure the end time is set and not earlier than the start time.
    private fun validateTimes() {
        // Compares by timeInSec. For example, a start of 9:30 with an end of 9:00 or no end gives
        // an end of 10:30.
        if (endTime == null || endTime!!.timeInSec < startTime.timeInSec) {
            endTime = DayTimeVO(startTime.hourOfDay + 1, startTime.minute)
        }
    }

    fun bindTime() {
        validateTimes()
        tvStartRangeTime.text = startTime.displayTimeStr
        // endTime is non-null after validateTimes, so the safe call only satisfies the nullable
        // type.
        tvEndRangeTime.text = endTime?.displayTimeStr
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.breaks_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Leaves without calling setResult, so the edits are discarded.
            onBackPressed()
            true
        }
        R.id.action_ok -> {
            val data = Intent()
            data.putExtra("START_DAY_TIME_EXTRA_KEY", startTime)
            data.putExtra("FINISH_DAY_TIME_EXTRA_KEY", endTime)
            setResult(Activity.RESULT_OK, data)
            finish()
            true
        }
        else -> false
    }

}
