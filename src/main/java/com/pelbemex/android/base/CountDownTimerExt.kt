package com.pelbemex.android.base

import android.os.CountDownTimer

abstract class CountDownTimerExt
/**
 * @param mMillisInFuture The number of millis in the future from the call to [start]
 * until the countdown is done and [onTimerFinish] is called.
 * @param mInterval The interval along the way to receive
 * [onTimerTick] callbacks.
 */
    (
    /**
     * Total duration of the countdown in millis.
     */
    private val mMillisInFuture: Long,
    /**
     * The interval in millis that the user receives callbacks
     */
    private val mInterval: Long) {
    private lateinit var countDownTimer: CountDownTimer
    // remainingTime is updated on each tick, so a new CountDownTimer continues from the last tick
    // instead of from the full duration.
    private var remainingTime = mMillisInFuture
    private var initialTime = mMillisInFuture
    // This starts true so the first start() builds a timer. pause() and cancel() touch the
    // lateinit field only after start() has set it.
    private var isTimerPaused: Boolean = true
    private var foreground: Boolean = false

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract fun onTimerTick(millisUntilFinished: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onTimerFinish()

    /**
     * Pauses the timer to the current time
     */
    fun pause() {
        if (!isTimerPaused)
            countDownTimer.cancel()
        isTimerPaused = true
    }

    /**
     * Cancels the running countdown without marking the timer as paused
     */
    fun cancel() {
        // isTimerPaused stays false, so later start() calls do nothing until pause() or restart().
        if (!isTimerPaused)
            countDownTimer.cancel()
    }

    /**
     * Check whether timer has started
     */
    fun hasStarted(): Boolean {
        // This becomes true only once a tick stores a smaller remainingTime, and restart() makes
        // it false again.
        return initialTime != remainingTime
    }

    /**
     * Resets the timer to its full duration
     */
    fun restart() {
        // Before any start() built the timer there is nothing to cancel.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        remainingTime = mMillisInFuture
        isTimerPaused = true
    }

    fun onPause() {
        foreground = false
    }

    fun onResume() {
        foreground = true
    }

    /**
     * Resumes the timer from the current time
     */
    fun resume() {
        // Before the first tick this does nothing.
        if (initialTime != remainingTime)
            start()
    }

    /**
     * Start the countdown if in the foreground and not already running.
     */
    @Synchronized
    fun start() {
        // Until onResume() sets foreground, start() is ignored.
        if (!foreground) return
        if (isTimerPaused) {
            countDownTimer = object : CountDownTimer(remainingTime, mInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished
                    onTimerTick(millisUntilFinished)
                }

                override fun onFinish() {
                    onTimerFinish()
                    // After finishing, the timer resets to full length and is marked paused, so a
                    // later start() runs the whole duration again.
                    restart()
                }
            }
            countDownTimer.start()
            isTimerPaused = false
        }
    }
}
