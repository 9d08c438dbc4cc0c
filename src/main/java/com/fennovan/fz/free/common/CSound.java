/*
 * Plays game audio on two paths: background tracks go through a MediaPlayer that is replaced on
 * each new track, and effects go through a SoundPool whose loaded sample ids are cached per
 * resource id. Both paths are skipped when the game's sound setting is 0, and both use the music
 * stream's current volume as a fraction of its maximum. Pausing keeps the background resource id
 * so ResumeSound can restart it looping, while StopSound forgets it.
 */
package com.fennovan.fz.free.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;

import java.util.HashMap;

public class CSound implements MediaPlayer.OnCompletionListener{
	Context m_context;
	boolean m_repeat;
	public CSound(FortressZero fz)
	{
		m_fz = fz;
		m_context = m_fz.getApplicationContext();
		m_soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC,0);
		m_soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				// Loads finish asynchronously, and only the sample that PlaySound last left
				// pending is played, and only when it loaded with status 0. Clearing the pending
				// id stops a later callback from playing it again.
				if(status == 0 && sampleId == m_nPendingSample)
				{
					m_nPendingSample = 0;
					m_nStreamId = pool.play(sampleId, m_fVolume, m_fVolume, 1, 0, 1);
				}
			}
		});
		m_soundPoolMap = new HashMap<Integer, Integer>();
		m_audioManager = (AudioManager) m_context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	/**
	 * Returns the SoundPool sample id for index, loading soundId only the first time so that
	 * repeated calls reuse one sample.
	 */
	public int  addSound(int index, int soundId) {
    
	    Integer Idx = m_soundPoolMap.get(index);
	    if (Idx == null) {
	        
	        m_soundPoolMap.put(index, m_soundPool.load(m_context, soundId, 1));
	        Idx = m_soundPoolMap.get(index);
	    }
	    return Idx;
	}
    
	@Override
	protected void finalize()
	{
		StopSound();
	}

    FortressZero m_fz;
    public int m_nEffect = 0;
    SoundPool m_soundPool;
    AudioManager m_audioManager;
    HashMap<Integer, Integer> m_soundPoolMap;
    MediaPlayer m_mediaPlayerBack;
    int m_soundIdBack = 0;
    int m_nStreamId = 0;
    int m_nPendingSample = 0;
    float m_fVolume;
    HashMap<Integer, String> resources;
    
    public void PlaySound(int sound_id, boolean repeat)
    {    	
    	if(m_fz.g_GameData.nGameSound == 0)
    		return;
    	Log.i("PlaySound", "started");
    	m_repeat = repeat;
    	float curVolume = m_audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    	
    	float maxVolume = m_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    	
    	// For example, a current volume of 9 on a maximum of 15 gives 0.6 for both the left and
    	// right channels.
    	float volume = curVolume/maxVolume;
    	// lower resource ids are background music, the rest are effects
    	if(sound_id <= 2130968582)
    	{
    		StopSoundBack();    		
    		m_soundIdBack = sound_id;
    		m_mediaPlayerBack = MediaPlayer.create(m_fz.getApplicationContext(), sound_id);
    		if(m_mediaPlayerBack != null)
    		{
    			m_mediaPlayerBack.setLooping(m_repeat);
    			m_mediaPlayerBack.setVolume(volume, volume);
    			m_mediaPlayerBack.start();
    		}
    	}
    	else
    	{
    		try
    		{
    			// A new effect stops the previous stream. If its sample is not loaded yet, it is
    			// recorded as pending and played by the load listener instead of here.
    			if(m_nEffect != sound_id)
    			{
    				m_soundPool.stop(m_nStreamId);
    				boolean loaded = m_soundPoolMap.containsKey(sound_id);
    				int soundIdRes = addSound(sound_id, sound_id);
    				m_fVolume = volume;
    				m_nPendingSample = loaded ? 0 : soundIdRes;
    				if(loaded)
    					m_nStreamId = m_soundPool.play(soundIdRes, volume, volume, 1, 0, 1);
    				m_fz.m_gameplay.bfixing = false;
    				m_nEffect = sound_id;
    			}
    			else
    			{
    				Log.i("PlaySound", "the same effect sound");
    				// Replaying the same effect starts another stream from the cached sample
    				// without stopping the earlier one.
    				m_nStreamId = m_soundPool.play(addSound(sound_id, sound_id), volume, volume, 1, 0, 1);
    				return;
    			}
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	Log.i("PlaySound", "finished");
    }
    
    synchronized public void StopSoundBack()
    {
    	if(m_mediaPlayerBack != null)
    	{
    		try
    		{
	    		m_mediaPlayerBack.stop();
				m_mediaPlayerBack.release();
				// Setting the player to null makes a later call skip the stop and release.
				m_mediaPlayerBack = null;
    		}
			catch(Exception e)
			{
				e.printStackTrace();
			}
    	}
    }
    
    public void PauseSound()
    {
    	StopSoundBack();
    }
    public void ResumeSound()
    {    	
    	if(m_soundIdBack != 0)
    		PlaySound(m_soundIdBack, true);
    }
    public void StopSound()
    {
    	Log.i("StopSound", "started");
    	StopSoundBack();
    	m_soundIdBack = 0;
    	Log.i("StopSound", "finished");
    }
	@Override
	public void onCompletion(MediaPlayer arg0) {
		Log.i("onCompetion", "called");
	}
}
