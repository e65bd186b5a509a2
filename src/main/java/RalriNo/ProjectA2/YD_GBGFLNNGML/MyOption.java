/*
 * Plays background music through one MediaPlayer and short effects through a SoundPool, saves and
 * loads game progress in SharedPreferences, and opens a web address. Music needs voiceCreate
 * before voiceStart or voicePause, and effects need voiceCreateSound before voiceStartSound.
 * voiceRelease nulls a player, so the next create call builds a fresh one. The isMusicOn flag
 * gates starting and pausing music and playing effects. The sp field is opened when the object is
 * constructed, so _Project.mContext must already be set by then.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import java.util.HashMap;

public class MyOption {
	/** 音乐是否开启 */
	public boolean isMusicOn = true;
    /*******************************音乐*********************************************/
    /** 声音类型 */
    public static final byte VOICE_TYPE_MUSIC = 1;
    public static final byte VOICE_TYPE_SOUND = 2;
    
    
      
    /** 当前背景音类型 */
    public byte musicType;
    /** 当前声音类型 */
    public byte soundType;
    
    /**
     * Music ids count up from VOICE_MUSIC_NULL. voiceCreate stores the given id in musicType, and
     * voiceRelease resets it to VOICE_MUSIC_NULL.
     */
    public static final byte VOICE_MUSIC_NULL =  0;      		//空音
    public static final byte VOICE_MUSIC_COVER = VOICE_MUSIC_NULL+1;   	//主题LOGO音
    public static final byte VOICE_MUSIC_GAMEOVER = VOICE_MUSIC_NULL+2;//游戏结束
    public static final byte VOICE_MUSIC_STAGE1 = VOICE_MUSIC_NULL+3;
    public static final byte VOICE_MUSIC_STAGE2 = VOICE_MUSIC_NULL+4;
    public static final byte VOICE_MUSIC_STAGE3 = VOICE_MUSIC_NULL+5;
    public static final byte VOICE_MUSIC_STAGE4 = VOICE_MUSIC_NULL+6;
    

    
    public static final byte VOICE_SOUND_NULL = 0;
    public static final byte VOICE_SOUND_GAME1 = VOICE_SOUND_NULL+1;//点击音效1
    public static final byte VOICE_SOUND_GAME2 = VOICE_SOUND_NULL+2;//点击音效2
    public static final byte VOICE_SOUND_GAME3 = VOICE_SOUND_NULL+3;//技能1
    public static final byte VOICE_SOUND_GAME4 = VOICE_SOUND_NULL+4;//技能2
    public static final byte VOICE_SOUND_GAME5 = VOICE_SOUND_NULL+5;//技能3
    public static final byte VOICE_SOUND_GAME6 = VOICE_SOUND_NULL+6;//气泡
    public static final byte VOICE_SOUND_GAME7 = VOICE_SOUND_NULL+7;//摩托
    public static final byte VOICE_SOUND_GAME9 = VOICE_SOUND_NULL+9;//结算窗口
    public static final byte VOICE_SOUND_GAME10 = VOICE_SOUND_NULL+10;//加分
    public static final byte VOICE_SOUND_GAME11 = VOICE_SOUND_NULL+11;//任务失败
    public static final byte VOICE_SOUND_GAME12 = VOICE_SOUND_NULL+12;//救护车
    public static final byte VOICE_SOUND_GAME13 = VOICE_SOUND_NULL+13;//combo


    
    
    /** 音乐播放器 */
    public MediaPlayer playerMusic;
	public SoundPool playerSound;
	/**
	 * Maps each VOICE_SOUND_* id, widened to int, to the sample id that SoundPool.load returned;
	 * voiceStartSound looks samples up here.
	 */
	HashMap<Integer, Integer> playerSoundMap;
    /** 启动音乐 创建
     * @param music  音乐id
     * @param loop   是否循环
     */
    public void voiceCreate(byte type, byte fileStage, int music, boolean loop)
    {
        // Only VOICE_TYPE_MUSIC is handled; any other type does nothing.
        switch (type)
        {
        case VOICE_TYPE_MUSIC:
            musicType = fileStage;
            try
            {
              // If a player already exists, the new music resource and loop flag are ignored, so
              // voiceRelease must be called first to change track; musicType is updated either
              // way.
              if (playerMusic == null)
              {
                  playerMusic = MediaPlayer.create(_Project.mContext, music);
                  playerMusic.setLooping(loop);
              }

            }
            catch(Exception e)
            {
                // A failed creation is only printed, so playerMusic can stay null and later start
                // or pause calls skip it through their null checks.
                e.printStackTrace();
            }
            break;
        }
    }
    
    public void voiceCreateSound() {
		// Builds the pool and map only once; a second call while playerSound is non-null does
		// nothing.
		if (playerSound == null) {
			// The pool allows up to 20 simultaneous streams on the music stream type, with source
			// quality 0.
			playerSound = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

			playerSoundMap = new HashMap<Integer, Integer>();
            // SoundPool.load returns at once and decodes in the background, so a sample played
            // immediately after this may not sound yet.
            playerSoundMap.put((int) VOICE_SOUND_GAME1, playerSound.load(_Project.mContext, R.raw.anniuyes, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME2, playerSound.load(_Project.mContext, R.raw.anniuno, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME3, playerSound.load(_Project.mContext, R.raw.jineng1, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME4, playerSound.load(_Project.mContext, R.raw.jineng2, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME5, playerSound.load(_Project.mContext, R.raw.jineng3, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME6, playerSound.load(_Project.mContext, R.raw.qipao, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME7, playerSound.load(_Project.mContext, R.raw.motuo, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME9, playerSound.load(_Project.mContext, R.raw.win, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME10, playerSound.load(_Project.mContext, R.raw.jiafen, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME11, playerSound.load(_Project.mContext, R.raw.renwushibai, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME12, playerSound.load(_Project.mContext, R.raw.jiuhuche, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME13, playerSound.load(_Project.mContext, R.raw.combo, 1));
		}
	}
    
    public void voiceStart(byte type)
    {
        switch (type)
        {
            case VOICE_TYPE_MUSIC:
                // Does nothing when music is switched off or no player has been created.
                if (isMusicOn && playerMusic != null)
                {
                    playerMusic.start();
                }
                break;
        }
    }
    /**
     * The caller must have run voiceCreateSound and pass a key present in playerSoundMap;
     * otherwise the lookup or the pool call throws.
     */
    public void voiceStartSound(int playerSoundID) {
		if (isMusicOn) {
			AudioManager am = (AudioManager) _Project.instance.getSystemService(_Project.instance.AUDIO_SERVICE);//获取AudioManager对象

	        float streamVolumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC); //返回当前AudioManager对象的音乐音量

	        float streamVolumeMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); //返回当前AudioManager对象的最大音乐音量

	        // Scales effects to the device music volume; for example, current 7 of maximum 15
	        // gives about 0.47 for both channels.
	        float volume = streamVolumeCurrent / streamVolumeMax;   //当前音量转化为系统音量

			// Priority 1, loop 0 plays once, and rate 1f is normal speed.
			playerSound.play(playerSoundMap.get(playerSoundID).intValue(),
					volume, volume, 1, 0, 1f);

		}
	}
   
    
    public void voicePause(byte type)
    {
        try
        {
            switch (type)
            {
            case VOICE_TYPE_MUSIC:
                {
                  // Pausing is skipped while music is off, matching voiceStart.
                  if (isMusicOn && playerMusic != null)
                  {
              	playerMusic.pause();
                  }
                 }break;
                
            	}
            }
          catch (Exception e)
           {
              e.printStackTrace();
           }
    }


    /**
     * Frees the native player and nulls it, so the next create call builds a new one; for sounds,
     * playerSoundMap is kept and voiceCreateSound replaces it.
     */
    public void voiceRelease(byte type)
    {
        switch (type)
        {
            case VOICE_TYPE_MUSIC:
                if (playerMusic != null)
                {
                    playerMusic.release();
                    playerMusic = null;
                }
                musicType = VOICE_MUSIC_NULL;
                break;
            case VOICE_TYPE_SOUND:
                if (playerSound != null)
                {
                	playerSound.release();
                	playerSound = null;                              
                }
                soundType = VOICE_SOUND_NULL;
                break;
        }
    }
    
    
    
    
    
    
    
    
    
    

    /*****************************************保存************************************************/
	public static final String DATA_ALWAYS = "RMSALWAYS";
	/**
	 * Only DATA_ALWAYS is used, as the preferences file name for sp.
	 */
	public static final String DATA_GAME = "RMSGAME";
	public static final String DATA_PAY = "RMSPAY";
	public static final byte RMS_DATA_ALWAYS = 0x01;
	public static final byte RMS_DATA_GAME = 0x02;
	public static final byte RMS_DATA_PAY = 0x03;
	/**
	 * Mode 0 is Context.MODE_PRIVATE; this initializer runs at construction.
	 */
	public SharedPreferences sp = _Project.mContext.getSharedPreferences(DATA_ALWAYS, 0);
	
	SharedPreferences.Editor editor;

	/**
	 * Only RMS_DATA_ALWAYS writes values; RMS_DATA_PAY commits an empty edit, and RMS_DATA_GAME
	 * does nothing. Keys must match those read in loadData.
	 */
	public void saveData(byte type, Game game) {
		switch (type) {
		case RMS_DATA_ALWAYS:
			 editor = sp.edit();				
		     editor.putInt("积分", game.积分);
		     editor.putInt("增加速度", game.增加速度);
		     editor.putInt("总时间", Game.总时间);
		     editor.putInt("技能1数量", Game.技能1数量);
		     editor.putInt("技能2数量", Game.技能2数量);
		     editor.putInt("技能3数量", Game.技能3数量);
		     // Five score slots are written, so scoreArray needs at least five entries, and 关卡1
		     // must be at least as long as 关卡.
		     for (int i = 0; i < 5; i++) {
				editor.putInt("score" + i, game.scoreArray[i]);
		     }
		     for (int i = 0; i < game.关卡.length; i++) {
				editor.putBoolean("关卡" + i, game.关卡[i]);
				editor.putBoolean("关卡1"+i, game.关卡1[i]);
			}
		     for (int i = 0; i < game.难度.length; i++) {
					editor.putBoolean("难度" + i, game.难度[i]);
				}
		     editor.putBoolean("教程关卡", game.教程关卡);
		     editor.putBoolean("教程关卡可否跳过", game.教程关卡可否跳过);
		     editor.putBoolean("跑鞋判断", Game.跑鞋判断);
		     editor.putBoolean("激活", Game.激活);
		     
		     
			// commit writes synchronously and returns a success flag that is not checked here.
			editor.commit();
			break;
		case RMS_DATA_GAME:
			
			break;
		case RMS_DATA_PAY:
              editor = sp.edit();	
              
			editor.commit();
             break;
		}
	}
	/**
	 * Reads back the keys saveData writes; absent keys take the defaults given here, so a fresh
	 * install starts with 总时间 5000 and zero points and skills.
	 */
	public void loadData(byte type, Game game) {
		switch (type) {
		case RMS_DATA_ALWAYS:
			game.积分 = sp.getInt("积分", 0);
			game.增加速度 = sp.getInt("增加速度", 0);
			Game.总时间 = sp.getInt("总时间", 5000);
			Game.技能1数量 = sp.getInt("技能1数量", 0);
			Game.技能2数量 = sp.getInt("技能2数量", 0);
			Game.技能3数量 = sp.getInt("技能3数量", 0);
			for (int i = 0; i < 5; i++) {
				game.scoreArray[i] = sp.getInt("score" + i, 0);
			}
			for (int i = 0; i < game.关卡.length; i++) {
				// Index 0 defaults to true, so the first level (and, below, the first difficulty)
				// is open before anything has been saved.
				if (i == 0) {
					game.关卡[0] = sp.getBoolean("关卡" + i, true);
					game.关卡1[0] = sp.getBoolean("关卡1"+i, true);
				}else {
					game.关卡[i] = sp.getBoolean("关卡" + i, false);
					game.关卡1[i] = sp.getBoolean("关卡1"+i, false);
				}
			}
		    for (int i = 0; i < game.难度.length; i++) {
		    	if (i == 0) {
					game.难度[0] =  sp.getBoolean("难度" + i, true);
				}else {
					game.难度[i] = sp.getBoolean("难度" + i, false);
				}
				}
		    game.教程关卡 = sp.getBoolean("教程关卡", false);
		    game.教程关卡可否跳过 = sp.getBoolean("教程关卡可否跳过", false);
		    Game.跑鞋判断 = sp.getBoolean("跑鞋判断", false);
		    Game.激活 = sp.getBoolean("激活", false);
			break;
		case RMS_DATA_GAME:

			break;
		case RMS_DATA_PAY:

			break;
		}
	}
	///////打开网页
	public void openWap(String wap_url) {
		// Wraps the address in an ACTION_VIEW intent; Android throws ActivityNotFoundException
		// from startActivity if no app can handle it.
		Uri uri = Uri.parse(wap_url);

		Intent it = new Intent(Intent.ACTION_VIEW, uri);

		_Project.instance.startActivity(it);
	}

}
