/*
 * Hosts the game on a SurfaceView and drives it with a java.util.Timer. While the surface exists,
 * a timer task calls m_fz.ProcessGame and then m_fz.UpdateGame every g_nInterval milliseconds, on
 * the timer's own thread. The surface callbacks start and cancel the timer. Touch down and touch
 * up are forwarded to m_fz.handleEvent, so m_fz must be set before the surface is created or a
 * touch arrives.
 */
package com.fennovan.fz.free;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Timer;
import java.util.TimerTask;

public class FortressZeroView extends SurfaceView implements SurfaceHolder.Callback {

	public FortressZero m_fz;
	public SurfaceHolder  m_surfaceHolder;
	public Timer m_timer;
	public FortressTimerTask m_timerTask;

	class FortressTimerTask extends TimerTask {

        @Override
        public void run() {
                ProcessGame();
        }

        /**
         * Runs on the timer thread, not the UI thread, and the game step always comes before the
         * update.
         */
        void ProcessGame()
        {
        	m_fz.ProcessGame();
        	m_fz.UpdateGame();
        }
    }
	
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {           
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    	setTimer();
    	Log.i("surfaceCreated", "called");
    }    
	public void resetTimer()
	{
		// Cancels first so the old timer thread is stopped before setTimer overwrites the fields
		// with a new one.
		cancelTimer();
		setTimer();
	}
	public void setTimer()
	{
		// No timer is started while g_bIsAppsInstall is set or the title reports a nonzero
		// m_nAuthFail, so the game loop stays stopped.
		if(m_fz.g_bIsAppsInstall || m_fz.m_title.m_nAuthFail != 0)
			return;
		
   	 	m_timer = new Timer();
   	 	m_timerTask = new FortressTimerTask();
   	 	m_timer.schedule(m_timerTask, m_fz.g_nInterval, m_fz.g_nInterval);
	}
	
	public void cancelTimer()
	{
		if (m_timer != null) 
		{
    		m_timer.cancel();
		}
		m_timer=null;		
		
    	if (m_timerTask != null) 
    	{	
    		m_timerTask.cancel();
    	}
    	m_timerTask = null;
	}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    	
    	cancelTimer();
    	
    	Log.i("surfaceDestroyed", "called");
    }    
    public FortressZeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.i("FortressZeroView", "called");
        
        m_surfaceHolder = this.getHolder();
        m_surfaceHolder.addCallback(this);        
        
        setFocusable(true);
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
    	Log.d("onTouchEvent", "onTouchEvent");
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
        	Log.d("ACTION_DOWN", "x:" + event.getX() + ",y:" + event.getY());
        	// Down is passed to the game as event code 3 and up as event code 4, both with the
        	// touch coordinates truncated to int.
        	m_fz.handleEvent(3, (int) event.getX(), (int)event.getY());
		}else if(event.getAction() == MotionEvent.ACTION_MOVE)
		{		    
		}else if(event.getAction() == MotionEvent.ACTION_UP)
        {
        	Log.d("ACTION_UP", "x:" + event.getX() + ",y:" + event.getY());
        	m_fz.handleEvent(4, (int) event.getX(), (int)event.getY());
        }
		
		// Returning true keeps the view receiving the rest of each gesture after ACTION_DOWN.
		return true;
	}

}
