/*
 * Runs the game's single activity. It sets up a full-screen window that keeps the screen on,
 * copies accelerometer readings into static GamePlay fields, attaches the shared ad service, and
 * restores the saved level. The Back key drives the screen changes. Static boolean flags on
 * GameCanvas say which screen is showing, and onKeyDown flips them: to an exit dialog, back to the
 * main menu, or back to level selection after resetting the static puzzle state of the screen
 * being left. Progress is kept in the activity's private preferences: saveState runs on every
 * pause and getState on create and every resume, and MainLevel and currentLevel carry the value
 * between them.
 */
package com.rensatra.hundreddoors;

import AdService.MyAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import utility.Defaultdata;

public class MainActivity extends Activity implements SensorEventListener
{ 
	RelativeLayout rootLayout;
	/**
	 * Set in onCreate and then used by onResume, onPause and onKeyDown, so those methods rely on
	 * onCreate having run first; being public static, it can be reached from other classes without
	 * a reference to the activity.
	 */
	public static MyAd adservice;
	SensorManager sensorManager;
	/**
	 * Level read from preferences by getState; stays 0 when nothing has been saved yet.
	 */
	static int MainLevel=0;
	/**
	 * Highest level reached in this session; starts at 1, is overwritten by getState and raised by
	 * onKeyDown when a play screen is left.
	 */
	static int currentLevel=1;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		//***************** for full screen   *******************//
		super.onCreate(savedInstanceState);
	    // Must come before setContentView; Android rejects window features requested after content
	    // has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);    
      // *************** Hold On Screen While Game Play Time  *****************//
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
        setContentView(R.layout.activity_main);	
        //******** set sensor manager ********//
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Registers only when the device lists an accelerometer, so without one onSensorChanged is
        // never called from here and the GamePlay sensor fields keep their defaults.
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Sensor gravSensor = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
             sensorManager.registerListener(this, gravSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
		// Runs before addView, which reads Defaultdata.cid and Defaultdata.pid_game on the next
		// lines.
		Defaultdata.store(getApplicationContext());
	      //******* Fetches root layout from its xml ********************//	 
        rootLayout = findViewById(R.id.rl);
        adservice = MyAd.getInstance();
		adservice.addView(MainActivity.this,rootLayout, true, true, true,Defaultdata.cid ,Defaultdata.pid_game, true);
		// Loads an interstitial now so that one can be ready when a play screen is left.
		adservice.loadInterstitial();
		// Fills MainLevel and currentLevel from the saved value before the first frame uses them.
		getState();

	}

	/**
	 * Reads the "currentLevel" key only when it exists, so a first run keeps the defaults (0 and
	 * 1). Both fields get the same saved number, which means a later saveState writes that number
	 * back unless currentLevel has grown meanwhile. A stored string that is not an integer makes
	 * parseInt throw NumberFormatException.
	 */
	public void getState() {
			// Restore preferences
		if(	getPreferences(MODE_PRIVATE).contains("currentLevel")==true){
			MainLevel = Integer.parseInt((getPreferences(MODE_PRIVATE).getString("currentLevel", null)));
			currentLevel = Integer.parseInt((getPreferences( MODE_PRIVATE).getString("currentLevel", null)));
		}
	}
	/**
	 * Stores the larger of currentLevel and MainLevel as a string, so the saved value never drops
	 * below what getState loaded. Example: MainLevel 12 and currentLevel 9 store "12";
	 * currentLevel 15 stores "15".
	 */
	public void saveState() {
	// We need an Editor object to make preference changes.
	SharedPreferences settings = getPreferences(MODE_PRIVATE);
	SharedPreferences.Editor editor = settings.edit();
	
		if(currentLevel > MainLevel) {
			editor.putString("currentLevel", String.valueOf(currentLevel));
	    			// commit writes synchronously, so the value is on disk before the System.exit
	    			// calls in the exit dialog end the process.
	    			editor.commit();
		}else {
			editor.putString("currentLevel", String.valueOf(MainLevel));
			editor.commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Acting only when the repeat count is 0 makes holding Back count as a single press
		// instead of stepping through several screens.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			
			// The flags are tested in this order and only the first true one is handled, so each
			// press moves back by one screen.
			if(GameCanvas.mmenu==true) // exit
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(this);

				// Dialog texts come from GameCanvas.newcontext rather than this activity, so that
				// context must already be set when Back is pressed on the main menu.
				alert.setTitle(GameCanvas.newcontext.getString(R.string.exit_text));
			
			
				alert.setPositiveButton(GameCanvas.newcontext.getString(R.string.yes_text), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					
					// The process ends on the next line and no later callback is counted on to
					// save, so progress is written first.
					saveState();  //*********store state *************//
						System.exit(0);
										
					}
				});
				
				// Opens Defaultdata.RateUrl in whatever app handles ACTION_VIEW, then saves and
				// closes the game just as the Yes button does.
				alert.setNeutralButton(R.string.rate_text, new DialogInterface.OnClickListener() {

				    @Override
				    public void onClick(DialogInterface arg0, int arg1) {
				       Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.RateUrl));
						startActivity(intent);
						saveState();  //*********store state *************//
					    finish();
					    System.exit(0);
				    }
				});
			
				alert.setNegativeButton(GameCanvas.newcontext.getString(R.string.no_text), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
						// Only the dialog closes; the menu flags are untouched, so the game stays
						// on the main menu.
						dialog.cancel();
				}
				});
			
				alert.show();
			}
			
		else   if(GameCanvas.glevel==true) // back to main menu
				{
			// From level selection to the main menu; levelclick is cleared too so an earlier level
			// tap isn't acted on when the list is shown again.
			GameCanvas.glevel = false;
			GameLevel.levelclick =false;
			   GameCanvas.mmenu=true;
				}
			
		else   if(GameCanvas.about==true)
						{
					// From the about screen to the main menu.
					GameCanvas.about =false;
					   GameCanvas.mmenu=true;
						}				

		else if(GameCanvas.gplay==true)  // back to level selection
				{
			// When hideFullPageAd reports true, this press only deals with the full-page ad and
			// reloads the next one; the player stays on the play screen and the reset below is
			// skipped until Back is pressed again.
			if(adservice.hideFullPageAd()){
				adservice.loadInterstitial();
				return false;
			}
			
			// Raises the unlocked level only forward and only within this screen group's limit of
			// 30. Example: GameLevel.level 7 and GameCanvas.level 8 set both GameLevel.level and
			// currentLevel to 8; GameCanvas.level 31 changes nothing.
			if(GameLevel.level < GameCanvas.level && GameCanvas.level <=30){
				GameLevel.level = GameCanvas.level;	
				currentLevel = GameLevel.level;
				}
			
			// Puts every GamePlay puzzle field back to its starting value so that the next level
			// entered begins fresh. Positions are fractions of GameCanvas.width and height, so
			// those must already be measured; with a width of 1080, x1 becomes 216.
			GamePlay.permission =false;
        	GamePlay.planewidth=0;
        	GamePlay.fcode=false;
        	GamePlay.iscode=false;
        	GamePlay. x=0;
        	GamePlay.x1=GameCanvas.width*0.2f;
        	GamePlay.exit=false;
        	GamePlay.istrue=false;
        	GamePlay.Mcode=false;
        	GamePlay. x2=0;
        	GamePlay.flag=0;
        	GamePlay. newcode="";
        	GamePlay.newcode1 = "";
        	
        	GamePlay.cardselect=false;
    		GamePlay.cselect=false;
    		GamePlay.weightis=false;
    		GamePlay.weightreach=false;
    		GamePlay.weidthone=false;
    		GamePlay.weidttwo=false;
    		GamePlay.weightx=GameCanvas.width*0.2f;
    		GamePlay.weighty=GameCanvas.height*0.75f;
    		GamePlay.gravity=0;
    		GamePlay.keyselect=false;
    		
    		GamePlay.ausx=0;
    		GamePlay.ausy=GameCanvas.height*0.24f;
    		
    		GamePlay.frax=GameCanvas.width*0.02f;
    		GamePlay.fray=GameCanvas.height*0.37f;
    		
    		GamePlay.chx=GameCanvas.width*0.01f;
    		GamePlay.chy=GameCanvas.height*0.5f;
    		GamePlay.ausis=false;
    		GamePlay.chis=false;
    		GamePlay.frais=false;
    		GamePlay.frareach=false;
    		GamePlay.chareach=false;
    		GamePlay.ausreach=false;
    		GamePlay.dooropen=false;
    		GamePlay.axeis=false;
    		GamePlay.axeisselected=false;
    		GamePlay.inventryis=false;
    		GamePlay.glassbreakis=false;
    		GamePlay.keyisselected=false;
    		GamePlay.inventry1is=false;
    		GamePlay.axewidth=GameCanvas.width*0.85f;
    		GamePlay.axeheight=GameCanvas.height*0.4f;
    		GamePlay.temp=0;
    	     GamePlay.nodeone=false;
             GamePlay.node2=false;
             GamePlay.node3=false;
             GamePlay.node4=false;
             GamePlay.outside=false;
             // The position lists are emptied in place, so any other holder of the same list
             // objects sees them empty too.
             GamePlay.alxpos.clear();
             GamePlay.alypos.clear(); 
             
     		GamePlay.ballx=GameCanvas.width*0.24f;
     		GamePlay.bally=GameCanvas.height*0.31f;
     		GamePlay.mazex0=GameCanvas.width*0.22f;
     		GamePlay.mazex1=GameCanvas.width*0.77f;
     		GamePlay.mazemove=0;
     		
     		GamePlay.curtainis=false;
     		GamePlay.curtainx0=0;
     		GamePlay.curtainx1=GameCanvas.width*0.5f;
     		GamePlay.curtain1x0=GameCanvas.width*0.5f;
     		GamePlay.curtain1x1=GameCanvas.width;
     		GamePlay.ropey0=0;
     		GamePlay.ropey1=GameCanvas.height*0.5f;

     	     GamePlay.bulb1=false;
     	     GamePlay.count=20;
     	     GamePlay.bulbflag=0;
     	     GamePlay.stonereach=false;
     	     GamePlay.stoneselect=false;
     	     GamePlay.framebrake=false;
     	     // The stone starts past the right edge, at 1.15 times the width: 1242 for a width of
     	     // 1080.
     	     GamePlay.stonex=GameCanvas.width+GameCanvas.width*0.15f;
     	     GamePlay.stoney=0;
     	     
     	     GamePlay.pntremove=false;
     			
     	     GamePlay.forindex1=0;
     	     GamePlay.forindex2=0;
     	     GamePlay.forindex3=0;
     	     GamePlay.forindex4=0;
     	     GamePlay.forindex5=0;
     	    GamePlay.tempindex=0;
     		   
     	     GamePlay.indexpos=0;
     	     GamePlay.temppos=0;
     	     GamePlay.temppos1=0;
     	     GamePlay.temppos2=0;
     	     GamePlay.temppos3=0;
     	     GamePlay.temppos4=0;
     	     GamePlay.temppos5=0;
     	     
     	     GamePlay.rightindex=false;
     	     GamePlay.leftindex=false;
     	     GamePlay.indexselected=false;

     	     GamePlay.key1is=false;
     	     GamePlay.key2is=false;
     	     GamePlay.key3is=false;
     	     GamePlay.key4is=false;
     	     GamePlay.key5is=false;
     	     GamePlay.pntremove=false;

     	    GamePlay.isscribble=false;
     		GamePlay.isduster=false;
     		GamePlay.iskeyup=false;
     		GamePlay.keyy=GameCanvas.height*0.05f;
     		GamePlay.ballx=GameCanvas.width*0.24f;
     		GamePlay.bally=GameCanvas.height*0.31f;
     	
     	GamePlay.isseed=false;
 		GamePlay.ispot=false;
 		GamePlay.iswater=false;
 		GamePlay.isseedselect=false;
 		GamePlay.ispotselect=false;
 		GamePlay.iswaterselect=false;
 		GamePlay.ispot1=false;
 		
     	GamePlay.isbookshelf=false;
 		GamePlay.isshelf=false;
 		GamePlay.shelfx0=0;
 		GamePlay.shelfx1=GameCanvas.width*0.3f;
 		GamePlay.drawer1=false;
 		GamePlay.drawer2=false;
 		GamePlay.iscuchion=false;
 		GamePlay.cuchionright=false;
 		GamePlay.cuchionleft=false;
 		GamePlay.cuchionx0=GameCanvas.width*0.67f;
 		GamePlay.cuchionx1=GameCanvas.width*0.92f;
 		GamePlay.cuchiony0=GameCanvas.height*0.708f;
 		GamePlay.cuchiony1=GameCanvas.height*0.748f;
 		
 		GamePlay.isscrew=false;
 		GamePlay.isframe=false;
 		GamePlay.isleft=false;
 		GamePlay.keydown=false;
 		
 		GamePlay.iskeypadselect=false;
 		GamePlay.iskeypadreach=false;
 		GamePlay.iskeypadchange=false;
 		GamePlay.temptime=0;
 		GamePlay.keypady0=0;
 		GamePlay.speed=0;
 		GamePlay.issafeclosed=false;
 		GamePlay.ismainlock=false;
 		
 	     GamePlay.decinx=false;
 		 GamePlay.deciny=false;
 		 GamePlay.incinx=false;
 		 GamePlay.inciny=false;
 		 GamePlay.rotation1=false;	
 		 GamePlay.rotation2=false;
 		 // angle1 restarts at 360, not 0, unlike the other counters.
 		 GamePlay.angle1=360;
 		 GamePlay.r3=GameCanvas.width*0.2f;
 		 GamePlay.r4=GameCanvas.width*0.3f;
 		 GamePlay.tempvalue=0;
 		 
 	     GamePlay.iscoffee_station=false;
 	     GamePlay.coffeex1=GameCanvas.width * 0.35f;
 			 
 		 GamePlay.iscdselect=false;
 		 GamePlay.isfolderselect=false;
 		 GamePlay.ispaperselect=false;
 		 GamePlay.iscdselected=false;
 		 GamePlay.isfolderselected=false;
 		 GamePlay.ispaperselected=false;
 		 
 		 GamePlay.isscreen=false;
 		 GamePlay.hide=false;
 		 GamePlay.istime=false;
 		 GamePlay.isfolderinv=false;
 		 GamePlay.ispaperinv=false;
 		 GamePlay.folderreach=false;
 		 GamePlay.paperreach=false;
 	     GamePlay.screenx0=GameCanvas.width*1.0f;
         GamePlay.litterx0=GameCanvas.width*1.0f;
         GamePlay.hintx0=GameCanvas.width*1.0f;
        GamePlay.temptime=0;
        GamePlay.topsecret=false;
        
       GamePlay.clue=false;
       // The clue starts off-screen to the left, at minus 0.35 times the width: -378 for a width
       // of 1080.
       GamePlay.cluex1 = -GameCanvas.width * 0.35f;
       GamePlay.shakevalue=0;
     		  
      
        	GameLevel.levelclick = false;
        	// set false run time flag
        	{
        		// Clears the flags for the home and next buttons so that a pending press doesn't
        		// fire when play resumes.
        		GamePlay.ishome=false;
              	GamePlay.isnext=false;
            	GamePlay.isnextlevel=false;

        	}

        	// Switches from the play screen to level selection; gplay must be false as well, or
        	// the next Back press would again match the play-screen branch before glevel.
        	GameCanvas.gplay=false;
        	GameCanvas.glevel = true;

				}

		else   if(GameCanvas.gpupto60==true)  // back to level selection
        {
			// Same ad handling as the first play-screen branch; the ad takes this press and the
			// reset waits for the next one.
			if(adservice.hideFullPageAd()){
				adservice.loadInterstitial();
				return false;
			}
			// Same forward-only update, capped at 60 for this screen group. Example: level 45
			// reached with GameLevel.level 44 sets both GameLevel.level and currentLevel to 45.
			if(GameLevel.level < GameCanvas.level && GameCanvas.level <=60){
				GameLevel.level = GameCanvas.level;	
				currentLevel = GameLevel.level;
				}
			
			// Resets only the code-entry, clue and position fields of GamePlay here; the rest of
			// this group's state is in GPlayupto60 and is reset in the block below.
			GamePlay.permission =false;
    		GamePlay.fcode=false;
    		GamePlay.iscode=false;
    		GamePlay. x=0;
    		GamePlay.x1=GameCanvas.width*0.2f;
    		GamePlay.exit=false;
    		GamePlay.istrue=false;
    		GamePlay.Mcode=false;
    		GamePlay. x2=0;
    		GamePlay.flag=0;
    		GamePlay. newcode="";
    		GamePlay.clue=false;
    		GamePlay.cluex1=-GameCanvas.width * 0.35f;
    		GamePlay.newcode1 = "";
    		
    		GameLevel.levelclick =false;
    		GamePlay.isnextlevel=false;
  	    
    		//set values here initialy
 	        {
 	    // These counters are put back to fixed nonzero start values, unlike the in and ind
 	    // counters below, which restart at 0.
 	    GPlayupto60.i1 = 22 ;
 	 	 GPlayupto60.i2 = 4 ;
 	 	 GPlayupto60.i3 = 11;
 	 GPlayupto60.i4 = 2 ;
 	GPlayupto60.i5 = 14 ;
 	GPlayupto60.i6 = 12 ;
 	GPlayupto60.i7 = 4 ;
 		 
 	GPlayupto60.in1=0;
 	GPlayupto60.in2=0;
 	GPlayupto60.in3=0;
 	GPlayupto60.in4=0;
 	GPlayupto60.in5=0;
 					
 		GPlayupto60.iss=false;
 	GPlayupto60.ise=false;
 	GPlayupto60.isv=false;
 	GPlayupto60.ise1=false;
 	GPlayupto60.isn=false;
 	GPlayupto60.go=false;
 	GPlayupto60.stop=false;
 	GPlayupto60.wait=false;
 	GPlayupto60.isgo=false;
 	GPlayupto60.isstop=false;
 	GPlayupto60.iswait=false;
 	GPlayupto60.ispainting=false;
 	GPlayupto60.ballxx0=GameCanvas.width*0.1f;
 	// codex0 starts off-screen to the left, at minus 0.4 times the width.
 	GPlayupto60.codex0=-GameCanvas.width*0.4f;
 	GPlayupto60.matx0=GameCanvas.width*0.35f;
 	GPlayupto60.ishammer=false;
 	GPlayupto60.ismat=false;
 	GPlayupto60.hammerisselected=false;
 	GPlayupto60.isiscrack=false;
 	GPlayupto60.iskeyselect=false;
 	GPlayupto60.iskeyselected=false;
 	GPlayupto60.isknife=false;
 	GPlayupto60.isknifeselected=false;
 	GPlayupto60.ispaint=false;
 	
 	GPlayupto60.frame1=false;
 	GPlayupto60.frame2=false;
 	GPlayupto60.frame3=false;

 	GPlayupto60.angle0=0;
 	GPlayupto60.angle1=0;
 	GPlayupto60.angle2=0;
 		
 	GPlayupto60.plankx0=-GameCanvas.width*0.1f;
 	GPlayupto60.planky0=GameCanvas.height*0.8f;
 	GPlayupto60.isplank=false;
 	GPlayupto60.isplankreach=false;
 	GPlayupto60.isplankdown=false;
 	GPlayupto60.keyselect=false;
 	GPlayupto60.keyselected=false;
 	
 	GPlayupto60.ind1=0;
 	GPlayupto60.ind2=0;
 	GPlayupto60.ind3=0;
 	GPlayupto60.ind4=0;
 	GPlayupto60.ind5=0;
 	GPlayupto60.ind6=0;
 	GPlayupto60.ind7=0;
 	GPlayupto60.ind8=0;
 	
 	GPlayupto60.tap1=false;
 	GPlayupto60.tap2=false;
 	GPlayupto60.tap3=false;
 	GPlayupto60.tap4=false;
 	GPlayupto60.tap5=false;
 	GPlayupto60.tap6=false;
 	GPlayupto60.tap7=false;
 	GPlayupto60.tap8=false;
 	GPlayupto60.tap9=false;
 	GPlayupto60.tap10=false;
 	GPlayupto60.tap11=false;
 	GPlayupto60.tap12=false;
 	GPlayupto60.tap13=false;
 	GPlayupto60.tap14=false;
 	GPlayupto60.tap15=false;
 	GPlayupto60.tapa=false;
 	GPlayupto60.tapb=false;
 	GPlayupto60.tapc=false;
 	GPlayupto60.tapd=false;
 	GPlayupto60.tape=false;
 	GPlayupto60.tapf=false;
 	GPlayupto60.tapg=false;
 	GPlayupto60.taph=false;
 	
 	GPlayupto60.ismenu=false;
 	GPlayupto60.xx=0;
 	
     }
    	 

    		// Leaves this play screen; the isnextlevel flag was already cleared above, so only
    		// home and next are cleared in the block below.
    		GameCanvas.gpupto60=false;
           	// set false run time flag
           	{
           		GamePlay.ishome=false;
                 	GamePlay.isnext=false;

           	}

           	// Level selection is shown next.
           	GameCanvas.glevel = true;

   				}


		else   if(GameCanvas.gpupto80==true)  // back to level selection
        {
			// Same ad handling as the other play-screen branches.
			if(adservice.hideFullPageAd()){
				adservice.loadInterstitial();
				return false;
			}
			
			// Forward-only update with a cap of 100 for this last group. Example: GameCanvas.level
			// 85 with GameLevel.level 80 sets both GameLevel.level and currentLevel to 85.
			if(GameLevel.level < GameCanvas.level && GameCanvas.level <=100){
				GameLevel.level = GameCanvas.level;	
				currentLevel = GameLevel.level;
				}
		
			GamePlay.permission =false;
			GamePlay.fcode=false;
			GamePlay.iscode=false;
			GamePlay. x=0;
			GamePlay.x1=GameCanvas.width*0.2f;
			GamePlay.exit=false;
			GamePlay.istrue=false;
			GamePlay.Mcode=false;
			GamePlay. x2=0;
			GamePlay.flag=0;
			GamePlay. newcode="";
			GamePlay.clue=false;
			GamePlay.cluex1=-GameCanvas.width * 0.35f;
			GamePlay.newcode1 = "";
			
				GameLevel.levelclick = false;
				GamePlay.isnextlevel=false;
  		   {
				// Box start positions as fractions of the screen size; boxes 2 and 3 sit slightly
				// higher (0.69) than boxes 1 and 4 (0.72).
				GPlayupto80.	 box1x0=GameCanvas.width*0.2f;
				GPlayupto80.	 box2x0=GameCanvas.width*0.35f;
				GPlayupto80.	 box3x0=GameCanvas.width*0.53f;
				GPlayupto80.	 box4x0=GameCanvas.width*0.71f;
				GPlayupto80.	 box1y0=GameCanvas.height*0.72f;
				GPlayupto80.	 box2y0=GameCanvas.height*0.69f;
				GPlayupto80.	 box3y0=GameCanvas.height*0.69f;	
				GPlayupto80.	 box4y0=GameCanvas.height*0.72f;
				
				 GPlayupto80.isbox1=false;
				 GPlayupto80.isbox2=false;
				 GPlayupto80.isbox3=false;
				 GPlayupto80.isbox4=false;
				
				GPlayupto80.	 box1reach=false;
				GPlayupto80.	 box2reach=false;
				GPlayupto80.	 box3reach=false;
				GPlayupto80.	 box4reach=false;
				
				// in2 and in3 restart at 2 while in1 and in4 restart at 0, and i2 restarts at 25,
				// so these are not plain zero resets.
				GPlayupto80.	  in1=0;
				GPlayupto80.	  in2=2;
				GPlayupto80.	  in3=2;
				GPlayupto80.	  in4=0;
				
			 GPlayupto80.	i1=0;
			 GPlayupto80.	i2=25;
				

			 GPlayupto80.	truckx0=GameCanvas.width*0.52f;
			 GPlayupto80.	trucky0=GameCanvas.height*0.76f;
			 GPlayupto80.	planex0=GameCanvas.width*0.7f;
			 GPlayupto80.	planey0=GameCanvas.height*0.75f;
			 GPlayupto80.	rocketx0=GameCanvas.width*0.12f;
			 GPlayupto80.	rockety0=GameCanvas.height*0.7f;
			 GPlayupto80.	shipx0=GameCanvas.width*0.32f;
			 GPlayupto80.	shipy0=GameCanvas.height*0.75f;
			 GPlayupto80.	fishx0=GameCanvas.width*0.85f;
			 GPlayupto80.	fishy0=GameCanvas.height*0.77f;
			 
			GPlayupto80.	 istruck=false;
				 	
				 	 	GPlayupto80.	isplane=false;
				 		
						 	 	GPlayupto80.	isrocket=false;
						 	 	GPlayupto80.	isship=false;
								 	 	GPlayupto80.	isfish=false;
								 		 
										 	 	GPlayupto80.	istruckreach=false;
								 	 	GPlayupto80.	isplanereach=false;
									 	 	GPlayupto80.	isrocketreach=false;
									 	 	GPlayupto80.	isshipreach=false;
									 	 	GPlayupto80.	isfishreaach=false;
								 	 	
									 	 	GPlayupto80.	isrocketreachanypos=false;
									 	 	GPlayupto80.	isplanereachanypos=false;
											 	 	GPlayupto80.	isshipreachanypos=false;
											 	 	GPlayupto80.	istruckreachanypos=false;
											 	 	GPlayupto80.	isfishreachanypos=false;
										 		 	 	
											 	 	GPlayupto80.	frow4rocket=false;
											 	 	GPlayupto80.	srow4rocket=false;
											 	 	GPlayupto80.	trow4rocket=false;
											 	 	GPlayupto80.	fourrow4rocket=false;
											 	 	GPlayupto80.	fiverow4rocket=false;
											 	 	
											 	 	GPlayupto80.	frow4plane=false;
											 	 	GPlayupto80.	srow4plane=false;
													 	 	GPlayupto80.	trow4plane=false;
													 	 	GPlayupto80.	fourrow4plane=false;
													 	 	GPlayupto80.	fiverow4plane=false;
												 	 		 	 	
													 	 	GPlayupto80.	frow4truck=false;
													 	 	GPlayupto80.	srow4truck=false;
															 	 	GPlayupto80.	trow4truck=false;
															 	 	GPlayupto80.	fourrow4truck=false;
															 	 	GPlayupto80.	fiverow4truck=false;
														 		 	 	
															 	 	GPlayupto80.	frow4ship=false;
															 	 	GPlayupto80.	srow4ship=false;
																	 	 	GPlayupto80.	trow4ship=false;
																	 	 	GPlayupto80.	fourrow4ship=false;
																	 	 	GPlayupto80.	fiverow4ship=false;
																 		 	 	
																			 	 	GPlayupto80.	frow4fish=false;
																			 	 	GPlayupto80.	srow4fish=false;
																			 	 	GPlayupto80.	trow4fish=false;
																			 	 	GPlayupto80.	fourrow4fish=false;
																			 	 	GPlayupto80.	fiverow4fish=false;
																			 	 	
																			 	 	GPlayupto80.	tap1=false;
																			 	 	GPlayupto80.	tap2=false;
																					 	 	GPlayupto80.	tap3=false;
																						 	GPlayupto80.	ishamer=false;
																						 	GPlayupto80.	ishamerselecet=false;
																						 	GPlayupto80.	isyellow=false;
																						 	GPlayupto80.	isred=false;
																						 	GPlayupto80.	ispink=false;
																						 	GPlayupto80.	isblu=false;
																						 	GPlayupto80.	iskeyselected=false;
																						 	GPlayupto80.	iskeyselect=false;
																						 	
																						 	// Start positions for the objects of a later puzzle
																						 	// in this group, again as fractions of the screen
																						 	// size.
																						 	GPlayupto80.	basketx0=GameCanvas.width*0.85f;
																						 	GPlayupto80.	baskety0=GameCanvas.height*0.77f;
																						 	GPlayupto80.	kgx0=GameCanvas.width*0.05f;
																						 	GPlayupto80.	kgy0=GameCanvas.height*0.73f;
																						 	GPlayupto80.	dovex0=GameCanvas.width*0.65f;
																						 	GPlayupto80.	dovey0=GameCanvas.height*0.73f;
																						 	GPlayupto80.	dovex1=GameCanvas.width*0.65f;
																						 	GPlayupto80.	dovey1=GameCanvas.height*0.73f;
																						 	GPlayupto80.	golfx0=GameCanvas.width*0.25f;
																						 	GPlayupto80.	golfy0=GameCanvas.height*0.78f;
																						 
																						 	
																						 	GPlayupto80.	 isbasket=false;
																						 	 GPlayupto80.	isdove=false;
																						 	 GPlayupto80.	iskg=false;
																						 	 GPlayupto80.	isgolf=false;
																						 	
																						 	 GPlayupto80.	isbasketreach=false;
																						 	 GPlayupto80.	isdovereach=false;
																						 	 GPlayupto80.	iskgreach=false;
																						 	 GPlayupto80.	isgolfreach=false;
																						 	
																						 	 	GPlayupto80.	golfat1=false;
																					 	 		GPlayupto80.	golfat2=false;
																					 	 		GPlayupto80.	golfat3=false;
																					 	 		GPlayupto80.	golfat4=false;
																						 	
																						 	 	GPlayupto80.	 basketat1=false;
																					 	 	 	GPlayupto80.	basketat2=false;
																					 	 	 	GPlayupto80.	basketat3=false;
																					 	 	 	GPlayupto80.	basketat4=false;
																						 	
																						 	 	GPlayupto80.	doveat1=false;
																					 	 	 	GPlayupto80.	doveat2=false;
																					 	 	 	GPlayupto80.	doveat3=false;
																					 	 	 	GPlayupto80.	doveat4=false;
																						 	
																						 		GPlayupto80.	kgat1=false;
																					 	 		GPlayupto80.	kgat2=false;
																					 	 		GPlayupto80.	kgat3=false;
																					 	 		GPlayupto80.	kgat4=false;
																						 		
																						 		
																						 		GPlayupto80.	kgur=false;
																						 		 GPlayupto80.	golfur=false;
																							 		 	 GPlayupto80.	basketur=false;
																							 		 	GPlayupto80.	doveur=false;
																							 		 	
																							 		 	GPlayupto80.	 birdfly=false;
																								 		 	 GPlayupto80.	 fly0=false;
																									 		GPlayupto80.	 fly1=false;
																									 		
																												 		 		GPlayupto80.	time1=0;
																											 		 	 GPlayupto80.	 istime=false;
											 		
																												 	GPlayupto80.	tapone=false;
																												 	GPlayupto80.	taptwo=false;
																												 	GPlayupto80.	tapthree=false;
																											 		 	 GPlayupto80.	 tapfour=false;
																														 		 	GPlayupto80.	 tapfive=false;
																														 		 	GPlayupto80.	isflag=0;
																														 		 	
																															 GPlayupto80.	phonex0=GameCanvas.width*0.2f;
																															 GPlayupto80.	phoney0=GameCanvas.height*0.75f;
																														 		 
																														 		 	GPlayupto80.	isphoneselect=false;
																													 		 	 	GPlayupto80.	isphonereach=false;
																														 		GPlayupto80.	shake0=false;
																													 		 	 	GPlayupto80.	shake1=false;
																													
																													 	 		 	 GPlayupto80.	folderselect=false;
																													
										  }	 
					
					
   				 // Leaves this play screen for level selection.
   				 GameCanvas.gpupto80=false;
           		// set false run time flag
           		{
           			GamePlay.ishome=false;
           			GamePlay.isnext=false;

           		}

           		GameCanvas.glevel = true;

   			}
		else   if(GameCanvas.l100complete==true) // back to main menu
		 		{
						
				  // From the completion screen back to the main menu.
				  GameCanvas.l100complete=false;
				  GameCanvas.mmenu=true;
				
			  }
		
		}
		
		// Back is always consumed, so it never reaches the default handling that would finish
		// the activity; the flags above decide where it goes. Other keys go on to the default.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
		}						

	@Override
	protected void onResume() {
		super.onResume();

			// Paired with StopAdService in onPause, so the ad service runs only while the activity
			// is in the foreground.
			adservice.StartAdService();
			
			 // onPause unregisters the listener, so it is registered again on every resume, here
			 // through the default accelerometer.
			 sensorManager.registerListener(this,sensorManager.getDefaultSensor (Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
			// Reloads the level on each resume. Because onPause just saved the larger of the two
			// counters, both come back as that value. Example: currentLevel 15 saves "15", and on
			// resume both fields become 15.
			getState();
			
	}

	@Override
	protected void onPause() {
		super.onPause();

			adservice.StopAdService();
			
			// Stops accelerometer updates while paused, so GamePlay keeps its last readings.
			sensorManager.unregisterListener(this);
		
		// Saves on every pause, which covers leaving the app without using the exit dialog.
		saveState();
		}

	/**
	 * Accuracy changes are ignored; only the readings are used.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
		
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		 // The cast cuts each axis value toward zero, so 9.7 becomes 9 and -0.4 becomes 0. Indices
		 // 0, 1 and 2 are the device's x, y and z axes, in m/s².
		 GamePlay.sensorx =(int ) (event.values[0]);
	     GamePlay.sensory = (int) (event.values[1]);
	     GamePlay.sensorz = (int) (event.values[2]);
	}
	
	
}
