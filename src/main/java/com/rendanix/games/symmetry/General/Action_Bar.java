/*
 * Drives a bar layout that holds a level label, a countdown text and three image buttons. Each
 * button forwards to the parent screen, but only when that parent is a Symmetry_Activity. The
 * inner Timer writes to the outer m_tv_timer and keeps the remaining milliseconds. setTimerValue
 * sets and shows the length, startTimer counts it down in one-second ticks, and stopTimer cancels
 * it. When the countdown ends, the parent's timerTimeIsUp is called.
 */
package com.rendanix.games.symmetry.General;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendanix.games.symmetry.R;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;

import java.util.concurrent.TimeUnit;

public class Action_Bar {
    private final TextView m_tv_levels;
    private final TextView m_tv_timer;
    private final Object m_parent;
    private final int m_text_size;
    private final Timer m_timer_down;
    /**
     * parent is kept as Object and tested with instanceof in each handler, so with any other
     * parent the buttons do nothing and time-up is not reported.
     */
    public Action_Bar(Object parent, LinearLayout bar, int text_size) {
        m_parent = parent;
        m_text_size = text_size;
        m_tv_levels = bar.findViewById(R.id.cur_level);
        m_tv_levels.setTextColor(Color.parseColor("#DD0000"));

        m_tv_timer = bar.findViewById(R.id.timer);
        m_tv_timer.setTextColor(Color.parseColor("#008B8B"));
        m_tv_timer.setTextSize(text_size);

        ImageButton btn_levels = bar.findViewById(R.id.levels_dlg);
        btn_levels.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(m_parent instanceof Symmetry_Activity)
                    ((Symmetry_Activity)m_parent).prepareToGoLevelActivity(false);
            }
        });

        ImageButton btn_home = bar.findViewById(R.id.homeButton);
        btn_home.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            if(m_parent instanceof Symmetry_Activity)
                ((Symmetry_Activity)m_parent).goMainPage();
            }
        });

        ImageButton btn_pause = bar.findViewById(R.id.pause);
        btn_pause.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(m_parent instanceof Symmetry_Activity)
                    ((Symmetry_Activity)m_parent).goContinuePage();
            }
        });

        m_timer_down = new Timer();
    }

    public void setCurrAllLevel(int cur, int all){
        // Levels of 100 or more shrink the text to 5/6 using integer math; size 20 becomes 16 (100
        // / 6 truncated).
        if(cur >= 100)
            m_tv_levels.setTextSize(m_text_size * 5 / 6 );
        else
            m_tv_levels.setTextSize(m_text_size);
        m_tv_levels.setText(" " + String.valueOf(cur) + "/" + String.valueOf(all) + " ");
    }

    public void setTimerValue(int value){
        m_timer_down.setTimerSecond(value);
    }

    public void startTimer() {
        m_timer_down.startCountDownTimer();
    }

    public void stopTimer(){m_timer_down.stopTimer();}

    public class Timer {
        private CountDownTimer countDownTimer;
        /**
         * Remaining time in milliseconds; 60000 is used if startTimer runs before setTimerValue.
         */
        private long m_timeCountInMilliSeconds = 60000;

        Timer(){}

        void setTimerSecond(int seconds){
            m_timeCountInMilliSeconds = seconds * 1000;
            m_tv_timer.setText(hmsTimeFormatter(m_timeCountInMilliSeconds));
        }

        void startCountDownTimer() {
            countDownTimer =
                    new CountDownTimer(m_timeCountInMilliSeconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            m_tv_timer.setText(hmsTimeFormatter(millisUntilFinished));
                            // Because the remaining time is stored on each tick, calling stopTimer
                            // and then startTimer resumes from the last tick instead of the full
                            // length.
                            m_timeCountInMilliSeconds = millisUntilFinished;
                        }
                        @Override
                        public void onFinish() {stopCountDownTimer();}
                    }.start();
        }

        private void stopCountDownTimer(){
            countDownTimer.cancel();
            if(m_parent instanceof  Symmetry_Activity)
                ((Symmetry_Activity)m_parent).timerTimeIsUp();
        }

        /**
         * The null check covers stopTimer being called before any countdown was started.
         */
        void stopTimer(){if(countDownTimer != null) countDownTimer.cancel();}

        /**
         * Only minutes and seconds are shown and hours are dropped: 125000 ms gives " 02:05 ", and
         * 3725000 ms (1 h 2 min 5 s) also gives " 02:05 ".
         */
        private String hmsTimeFormatter(long millisec) {
            return String.format(" %02d:%02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisec) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(millisec)),
                    TimeUnit.MILLISECONDS.toSeconds(millisec) -
                            TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(millisec))
            );
        }
    }
}
