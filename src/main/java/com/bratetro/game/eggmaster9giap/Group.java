/*
 * Runs a vertical jumping game on one list of sprite meshes. Each frame, draw reads the shared
 * screen number in M.GameScreen and either draws a menu-style screen or advances the play physics
 * and draws the play field. TouchEvent sends each touch to the handler for the same screen, and
 * those handlers change M.GameScreen or the player's state. Reset lays out the steps, picks the
 * next of five backgrounds and records the first list index of each animated sprite type. Drawing
 * then picks animation frames as that base index plus an offset, so the sprites of each type must
 * sit next to each other in frame order. The egg's airborne state, current step and gift live in
 * mPlayer; the score and high score live here.
 */
package com.bratetro.game.eggmaster9giap;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Random;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Extends Mesh, but its own draw only walks the child list. Each child's type field decides its
 * role, and its moveX and moveY fields are rewritten here every frame.
 */
public class Group extends Mesh {
	/**
	 * Holds every sprite of every screen. Indices matter: mPlayer.pos and mPlayer.posown point
	 * into this list, and frame bases such as jump or zero are offset by frame numbers.
	 */
	private final Vector<Mesh> mChildren = new Vector<Mesh>();
	private Random mRand = new Random();
	boolean mLeft = true;
	Player mPlayer = new Player();
	/**
	 * Starts true, so the first draw or GameLogic call runs Reset before anything reads the step
	 * layout or the frame bases.
	 */
	boolean gameReset = true;
	/**
	 * Indices of the first child of each animated type, filled in by Reset. Zero means "not found
	 * yet" while Reset scans.
	 */
	int flay = 0;
	int wings=0;
	int circle=0;
	public M.TPYE selMenu = M.TPYE.NOTHING;
	int zero = 0;
	/**
	 * Y position of the second copy of the scrolling background. Two copies, each 2 units tall,
	 * leapfrog above each other so the screen is always covered.
	 */
	float bg2 = 2;
	int star=0;
	int jump=0;
	int rest=0;
	/**
	 * Background selector from 0 to 4, advanced by each Reset. Every background switch uses it to
	 * pick BG, BG2, BG3, BG4 or BG5.
	 */
	int no;
	/**
	 * score grows during play; HScore is the best score seen since the object was created and is
	 * raised, and written out, in BallVsStep.
	 */
	int selid,HScore,score;
	/**
	 * counter rises once per unpaused play frame. sCont rises every 15th frame and is set back to
	 * 0 on each jump tap, so the jump animation starts at its first frame.
	 */
	int counter,sCont;
	/**
	 * Supplies the context passed to every M.sound call.
	 */
	GameRenderer mGR = null;
	public Group(GameRenderer GR) {
		mGR = GR;
	}
	/**
	 * Per-frame entry point: it runs the pending Reset, then draws the screen chosen by
	 * M.GameScreen. Screens 1 and 5 also move objects, so game speed is tied to the frame rate.
	 */
	@Override
	public void draw(GL10 gl) {
		if (gameReset) {
			Reset();
			gameReset = false;
		}
		// screens: 0 menu, 1 play, 2 game over, 3 high score, 5 going to start, 8 about us, 9 help
		switch (M.GameScreen) {
		case 0:
			Draw_Manu(gl);
			break;
		case 1:
			Draw_Game(gl);
			break;
		case 2:
			// Held false on the game-over screen, so a touch handled later starts from the resting
			// state.
			mPlayer.onAir=false;
			game_over(gl);
			break;
		case 3:
			game_HighScore(gl);
			break;
		case 5:
			Draw_GameGoingtoStart(gl);
			break;
		case 8:
			game_Aboutus(gl);
			break;
		case 9:
			game_Help(gl);
			break;
		default:
			break;
		}
	}

	/**
	 * Screen 5, the menu-to-play slide, has no case, so touches during the slide are ignored.
	 */
	public boolean TouchEvent(MotionEvent event) {
		Log.d("", "    =================   " + M.GameScreen);
		switch (M.GameScreen) {
		case 0:
			HandleMenu(event);
			break;
		case 1:
			HandlePlay(event);
			break;
		case 2:
			HandleGameOver(event);
			break;
		case 3:
			HandleHS(event);
			break;
		case 8:
			HandleAB(event);
			break;
		case 9:
			HandleHELP(event);
			break;
		default:
			break;
		}
		// The event is reported as consumed on every screen, including the ones with no handler.
		return true;
	}

	/**
	 * Reset All Math Here
	 * 	 */
	void Reset() {
		// Steps through the five backgrounds: 0 goes to 1 and so on, and 4 wraps to 0. The field
		// starts at 0, so the first Reset selects background 1.
		no++;
		if (no == 5) {
			no = 0;
		}
		int k = 0;
		int j = mChildren.size();
		// Puts the second background copy 1.9 above the first, so the two tiles overlap a little
		// instead of leaving a gap.
		bg2 = 1.9f;
		flay = 0;
		zero = 0;
		circle=0;
		star=0;
		jump=0;
		rest=0;
		score=0;
		wings=0;
		// Steps are stacked 0.9 apart from y 2.5 upward, which is above the screen. Counting steps
		// with k, the first three sit at 2.5, 3.4 and 4.3. The slide in switchMenu2Play then
		// lowers them by about 2.0, so the first step ends near y 0.5.
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.STEP) {
				mChildren.get(i).moveY = k * 0.9f + 2.5f;
				// Puts the step to the right or left of centre by a random amount in [0, 1) plus
				// or minus its first vertex coordinate.
				if (mRand.nextBoolean()) {
					mChildren.get(i).moveX = mRand.nextFloat()
							+ mChildren.get(i).mVerticesBuffer.get(0);
				} else {
					mChildren.get(i).moveX = -mRand.nextFloat()
							- mChildren.get(i).mVerticesBuffer.get(0);
				}
				// The lowest step becomes the egg's starting perch: it is centred, carries no gift
				// and its index goes to mPlayer.set.
				if (k == 0) {
					mPlayer.set(i);
					mChildren.get(i).moveX = 0;
					mChildren.get(i).Gift = 0;
				}
				
				k++;
			}
			if (mChildren.get(i).type == M.TPYE.EGG) {
				mPlayer.posown = i;
				mChildren.get(i).moveX = 0;
				mChildren.get(i).moveY = 1.0f;
				mPlayer.onAir=false;
			}
			// Only the first match is kept, because the sentinel stays non-zero after it. Frames
			// for each type are addressed relative to that first index.
			if (mChildren.get(i).type == M.TPYE.FLAY && flay == 0) {
				flay = i;
			}
			
			if (mChildren.get(i).type == M.TPYE.WING_TOKRI && wings == 0) {
				wings = i;
			}
			if (mChildren.get(i).type == M.TPYE.CIRCLE && circle == 0) {
				circle = i;
			}
			if (mChildren.get(i).type == M.TPYE.STAR && star == 0) {
				star = i;
			}
			if (mChildren.get(i).type == M.TPYE.ZERO && zero == 0) {
				zero = i;
			}
			if (mChildren.get(i).type == M.TPYE.REST && rest == 0) {
				rest = i;
			}
			if (mChildren.get(i).type == M.TPYE.JUMP && jump==0) {
				jump= i;
			}
			// For BIG2SMALL, vx is used as a draw scale, not as a speed. Setting it to 1 restarts
			// the shrink animation in switchMenu2Play.
			if (mChildren.get(i).type == M.TPYE.BIG2SMALL ) {
				mChildren.get(i).vx=1;
			}
		}
	}
	/**
	 * Game Logic All game runs here
	 * Gift values: 0 none, 1 circle, 2 flying
	 *	 */
	void GameLogic() {
		// Gift 2 and gift 1 flights each play their own sound on every airborne frame.
		if(mPlayer.onAir) {
			if(mPlayer.gift == 2) {
				M.sound2(mGR.mContext, R.drawable.birdsound);
			}
		}
		if(mPlayer.onAir) {
			if(mPlayer.gift == 1) {
				M.sound3(mGR.mContext, R.drawable.rotsound);
			}
		}
		// Collisions are checked before this frame's movement, so a landing found here acts on
		// last frame's positions.
		if(mPlayer.onAir) {
			BallVsStep();
		}
		
		counter++;
		// Sets the animation speed: sCont moves every 15 frames and wingsSpped every 5, so a
		// 7-frame wing cycle takes 35 frames.
		if(counter%15==0) {
			sCont++;
		}
		if(counter%5==0) {
			wingsSpped++;
		}
		if (gameReset) {
			Reset();
			gameReset = false;
		}
		//--------------------------------- STEP COUNTER
		if (mChildren.get(mPlayer.posown).moveY > 0.0f) {
			mPlayer.Dcr = (Math.abs(mChildren.get(mPlayer.posown).vy));
			mChildren.get(mPlayer.posown).moveY = 0.0f;
		}
		else {
			mPlayer.Dcr = 0;
		}
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.STEP) {
				mChildren.get(i).moveY -= mPlayer.Dcr;
				mChildren.get(i).moveX += mChildren.get(i).vx;
				// The step bounces between the screen edges at plus and minus 1. Its first vertex
				// coordinate is used as the extent added to or taken from its centre.
				if ((mChildren.get(i).moveX - mChildren.get(i).mVerticesBuffer
						.get(0)) > 1.0f) {
					mChildren.get(i).vx = (-Math.abs(mChildren.get(i).vx));
				}
				if ((mChildren.get(i).moveX + mChildren.get(i).mVerticesBuffer
						.get(0)) < -1.0f) {
					mChildren.get(i).vx = (Math.abs(mChildren.get(i).vx));
				}
				// A step that has scrolled below the bottom is reused. It gets a new side, a speed
				// of up to 0.02 per frame in that direction, and a height 0.9 above the current
				// highest step, which keeps the spacing Reset used.
				if (mChildren.get(i).moveY < -1.1f) {
					
					if (mRand.nextBoolean()) {
						mChildren.get(i).moveX = mRand.nextFloat()
								+ mChildren.get(i).mVerticesBuffer.get(0);
						mChildren.get(i).vx = mRand.nextFloat() / 50;
					} else {
						mChildren.get(i).moveX = -mRand.nextFloat()
								- mChildren.get(i).mVerticesBuffer.get(0);
						mChildren.get(i).vx = -mRand.nextFloat() / 50;
					}
						mChildren.get(i).moveY = findBig() + 0.9f;
						// The absolute remainder lies between 0 and 14. Only 1 (circle) and 2
						// (flying) survive, each with a chance of about one in fifteen; every
						// other value becomes 0, no gift.
						mChildren.get(i).Gift = (Math.abs(mRand.nextInt() % 15));
						if (mChildren.get(i).Gift!=1 && mChildren.get(i).Gift!=2) {
							mChildren.get(i).Gift=0;
						}
				}
			}
			
			// Only the background chosen by no scrolls, at half the step speed, for a depth
			// effect. Each time one copy goes below -2 it is put 2 above the other.
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).moveY -= mPlayer.Dcr / 2;
					bg2 -= mPlayer.Dcr / 2;
					if (bg2 < -2.0f) {
						bg2 = 2.0f + mChildren.get(i).moveY;
					}
					if (mChildren.get(i).moveY < -2.0f) {
						mChildren.get(i).moveY = bg2 + 2.0f;
					}
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).moveY -= mPlayer.Dcr / 2;
					bg2 -= mPlayer.Dcr / 2;
					if (bg2 < -2.0f) {
						bg2 = 2.0f + mChildren.get(i).moveY;
					}
					if (mChildren.get(i).moveY < -2.0f) {
						mChildren.get(i).moveY = bg2 + 2.0f;
					}
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).moveY -= mPlayer.Dcr / 2;
					bg2 -= mPlayer.Dcr / 2;
					if (bg2 < -2.0f) {
						bg2 = 2.0f + mChildren.get(i).moveY;
					}
					if (mChildren.get(i).moveY < -2.0f) {
						mChildren.get(i).moveY = bg2 + 2.0f;
					}
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).moveY -= mPlayer.Dcr / 2;
					bg2 -= mPlayer.Dcr / 2;
					if (bg2 < -2.0f) {
						bg2 = 2.0f + mChildren.get(i).moveY;
					}
					if (mChildren.get(i).moveY < -2.0f) {
						mChildren.get(i).moveY = bg2 + 2.0f;
					}
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).moveY -= mPlayer.Dcr / 2;
					bg2 -= mPlayer.Dcr / 2;
					if (bg2 < -2.0f) {
						bg2 = 2.0f + mChildren.get(i).moveY;
					}
					if (mChildren.get(i).moveY < -2.0f) {
						mChildren.get(i).moveY = bg2 + 2.0f;
					}
				}
				
				break;

			default:
				break;
			}
			// The resting-egg sprite is drawn on the step the player stands on, mPlayer.pos.
			if (mChildren.get(i).type == M.TPYE.STEP_EGG) {
				mChildren.get(i).moveX = mChildren.get(mPlayer.pos).moveX;
				mChildren.get(i).moveY = mChildren.get(mPlayer.pos).moveY;
			}
			//-------------------------------------EGG
			if (mChildren.get(i).type == M.TPYE.EGG) {
				   // Gift 0 is a normal jump: vy starts at 0.085 and falls by 0.003 each frame.
				   // The top comes after about 28 frames and about 1.25 units of rise, part of
				   // which shows up as scrolling.
				   if (mPlayer.onAir) {
					   mChildren.get(i).moveY += mChildren.get(i).vy;
						if(mPlayer.gift==0) {
						mChildren.get(i).vy -= 0.003f;}
						else {
							if(mPlayer.AirCounter<1) {
								mPlayer.pos = findscreenStep();
								mPlayer.gift =mChildren.get(mPlayer.pos).Gift;
								if(mPlayer.gift==0) {
									mPlayer.onAir = false;
									M.sound4(mGR.mContext, R.drawable.landsound);
								}
								else {
									mChildren.get(i).vy = 0.05f;
									mPlayer.AirCounter = 150;
									score=score+100;
								}

							}
							else {
								mPlayer.AirCounter--;
							}
						}
					   // Falling past the bottom ends the run: an interstitial may be requested
					   // when payment has not succeeded and none is loading, then the game-over
					   // screen is set up.
					   if (mChildren.get(i).moveY < -1.1) {
						   if(!GameRenderer.isPaymentSuccessfull&&!M.mStart.loadinter) {
							   M.mStart.callInterstitialAd();
						   }
							M.GameScreen = 2;
							resetGameOver();
						}	
						
					} else {
					// While resting, the egg rides its moving step, and vy is kept at the jump
					// speed so the next tap starts a full jump.
					mChildren.get(i).moveX = mChildren.get(mPlayer.pos).moveX;
					mChildren.get(i).moveY = mChildren.get(mPlayer.pos).moveY;
					mChildren.get(i).vy = 0.085f;
				}
			}
			// The jump, wing, rest and circle overlays follow the egg. FLAY and FLAYFLIP are also
			// shifted sideways by the width of the current step.
			if (mChildren.get(i).type == M.TPYE.JUMP || mChildren.get(i).type == M.TPYE.FLAYWING1
					|| mChildren.get(i).type == M.TPYE.FLAYWING2
					|| mChildren.get(i).type == M.TPYE.REST
					|| mChildren.get(i).type == M.TPYE.CIRCLE) {
				mChildren.get(i).moveX = mChildren.get(mPlayer.posown).moveX ;
				mChildren.get(i).moveY = mChildren.get(mPlayer.posown).moveY ;
			}
			if (mChildren.get(i).type == M.TPYE.FLAY ) {
				mChildren.get(i).moveX = mChildren.get(mPlayer.posown).moveX+ mChildren.get(mPlayer.pos).mVerticesBuffer.get(0)+0.04f ;
				mChildren.get(i).moveY = mChildren.get(mPlayer.posown).moveY  ;
			}
			if (mChildren.get(i).type == M.TPYE.FLAYFLIP ) {
				mChildren.get(i).moveX = mChildren.get(mPlayer.posown).moveX-mChildren.get(mPlayer.pos).mVerticesBuffer.get(0)-0.03f ;
				mChildren.get(i).moveY = mChildren.get(mPlayer.posown).moveY  ;
			}
		}
	}
	/**
	 * Screen 5: drives the slide from the menu into play and draws the menu items, steps and
	 * chosen background while they move. switchMenu2Play changes the screen to 1 once the
	 * background reaches y 0.
	 */
	void Draw_GameGoingtoStart(GL10 gl){
		int j = mChildren.size();
		switchMenu2Play();
		for (int i = 0; i < j; i++) {
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).draw(gl);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).draw(gl);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).draw(gl);
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).draw(gl);
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).draw(gl);
				}
				break;

			default:
				break;
			}
			// The menu items are still drawn so that they can be seen sliding off the bottom while
			// the background comes down from above.
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_ON && M.soundOn==true) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF
					&& M.soundOn==false) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.MORE ) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.HS) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.STEP) {
				mChildren.get(i).draw(gl);	
			}
			if(mChildren.get(i).type == M.TPYE.BIG2SMALL) {
				mChildren.get(i).drawScal(gl,mChildren.get(i).vx);
			}
		}
	}
	/**
	 * Drawing All Main menu here
	 *	 */
	void Draw_Manu(GL10 gl) {
		// Draws the main menu every frame. The child whose type equals selMenu, the pressed-state
		// sprite, is drawn over its button while a touch is held on it.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.PLAY ) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_ON && M.soundOn==true) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF
					&& M.soundOn==false) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.HS) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == selMenu) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.HELP) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.ABOUTUS) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.PLAY_SEL) {
				selid=i;
			}
			// The banner is pinned to the top centre on every frame, whatever position was set
			// before.
			if(mChildren.get(i).type == M.TPYE.BENNAR) {
				mChildren.get(i).moveX=0.0f;
				mChildren.get(i).moveY=0.92f;
				mChildren.get(i).draw(gl);
			}	
		}
		
	}
	/**
	 * Rises every fifth play frame and picks the current wing frame out of seven.
	 */
	int wingsSpped;
	public void Draw_Game(GL10 gl) {
		
		// While paused only drawing happens; the physics, counters and scrolling stay frozen.
		if(!M.pause){
		GameLogic();
		}
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if(mChildren.get(i).type == M.TPYE.CIRCLE ) {				
				if(mPlayer.onAir) {
					if(mPlayer.gift==1 ) {
						// Shows one of ten circle frames, moving one frame per game frame: with
						// counter 23 the child at circle+3 is drawn.
						if(counter%10==i-circle) {
							mChildren.get(i).draw(gl);
						}
					}
				}
			}
			if(mPlayer.onAir) {
				if(mPlayer.gift==2) {	
				if(mChildren.get(i).type == M.TPYE.FLAY ) {
					// FLAY frames are the seven children starting at flay, and FLAYFLIP frames the
					// seven starting at flay+7. Both are drawn at the egg's height.
					if(wingsSpped%7==i-flay) {
							mChildren.get(i).drawPos(gl,mChildren.get(i).moveX,mChildren.get(mPlayer.posown).moveY);
					}
				}
				if(mChildren.get(i).type == M.TPYE.FLAYFLIP ) {
					if(wingsSpped%7==i-(flay+7)) {
							mChildren.get(i).drawPos(gl,mChildren.get(i).moveX,mChildren.get(mPlayer.posown).moveY);
					}
				}
				}	
			}
			// The chosen background is drawn twice, at its own position and at bg2, for the
			// two-tile scroll.
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0.0f,bg2);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0.0f,bg2);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0.0f,bg2);
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0.0f,bg2);
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0.0f,bg2);
				}
				break;

			default:
				break;
			}
			// A step carrying gift 2 is drawn as the wings sprite instead of the plank. A step
			// with gift 1 gets the star drawn at its position and then the plank.
			if (mChildren.get(i).type == M.TPYE.STEP) {
				if(mChildren.get(i).Gift==2) {
					mChildren.get(wings).drawPos(gl,mChildren.get(i).moveX,mChildren.get(i).moveY);				
				}
				else{
					if(mChildren.get(i).Gift==1) {
						mChildren.get(star).drawPos(gl,mChildren.get(i).moveX,mChildren.get(i).moveY);
						mChildren.get(i).draw(gl);		
			
					}			
					else{
						mChildren.get(i).draw(gl);		
					}
				}
			 }
			if(mPlayer.onAir) {
				if(mPlayer.gift==0) {	
					if (mChildren.get(i).type == M.TPYE.JUMP) {
						// Once vy is no longer positive, the fifth jump frame, jump+4, is shown as
						// the falling pose. While rising, frames jump to jump+3 cycle with sCont.
						if(mChildren.get(mPlayer.posown).vy<=0) {
						if( i ==jump+4){
							mChildren.get(i).draw(gl);
						}
					}
						else{
							if(i==jump+sCont%4) {
								mChildren.get(i).draw(gl);
							}
						}
						}
				}
					if(mPlayer.gift == 2 || mPlayer.gift == 1) {	
						if (mChildren.get(i).type == M.TPYE.FLAYWING1 ) {
							if(sCont%2==0) {
							mChildren.get(i).draw(gl);
						}
							}
						if (mChildren.get(i).type == M.TPYE.FLAYWING2) {
							if(sCont%2==1) {
							mChildren.get(i).draw(gl);
						}
							}
					}
			}
			else {
				if (mChildren.get(i).type == M.TPYE.REST ) {
					// The resting animation uses three sets of four frames, picked by score. For
					// example, score 450 with sCont 6 draws the child at rest+6, the third frame
					// of the middle set.
					if(score<400) {
					if( i ==rest+sCont%4){
						mChildren.get(i).draw(gl);
					}
					}
					else if(score>=400 && score<800) {
						if( i ==rest+sCont%4+4){
							mChildren.get(i).draw(gl);
						}
					}
					else if(score>=800 ) {
						if( i ==rest+sCont%4+8){
							mChildren.get(i).draw(gl);
						}
					}
					}	
			}
			if (mChildren.get(i).type == M.TPYE.STEP_EGG) {
				if (mPlayer.onAir == false) {
					mChildren.get(i).draw(gl);
				}
				
			}
			if (mChildren.get(i).type == M.TPYE.EGG) {
					if(mPlayer.onAir) {
					 mChildren.get(i).draw(gl);
				}
			}
			// The pause icon's position is set after it is drawn, so it takes effect from the next
			// frame. HandlePlay hit-tests the icon at that spot.
			if (mChildren.get(i).type == M.TPYE.ICNPLAY&&!M.pause) {
				mChildren.get(i).draw(gl);
				mChildren.get(i).moveX=-0.835f;
				mChildren.get(i).moveY=-0.89f;
			}
			if(M.pause) {
				if (mChildren.get(i).type == M.TPYE.GAMEPAUSE) {
					mChildren.get(i).draw(gl);
				}
				if (mChildren.get(i).type == M.TPYE.ICNPAUSE) {
					mChildren.get(i).draw(gl);
					mChildren.get(i).moveX=-0.835f;
					mChildren.get(i).moveY=-0.89f;
				}
			}
		}
		// The score is drawn last, starting near the top-left corner, so it sits over everything
		// else.
		drawNumber(gl,score,-0.9f,0.9f);
	}
	public void add(int location, Mesh object) {
		mChildren.add(location, object);
	}

	public boolean add(Mesh object) {
		return mChildren.add(object);
	}

	public void clear() {
		mChildren.clear();
	}


	public Mesh get(int location) {
		return mChildren.get(location);
	}

	public Mesh remove(int location) {
		return mChildren.remove(location);
	}

	public boolean remove(Object object) {
		return mChildren.remove(object);
	}

	public int size() {
		return mChildren.size();
	}
	/**
	 * Returns the height of the highest step, but never less than 1. A reused step is therefore
	 * placed at least at 1.9, above the top of the screen.
	 */
	float findBig() {
		int j = mChildren.size();
		float hig=1;
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.STEP) {
				if(hig < mChildren.get(i).moveY) {
					hig = mChildren.get(i).moveY; 
				}
			}
		}
		return hig;
	}
	/**
	 * Find Next Step Here
	 */
	int findscreenStep() {
		// Returns the first step in list order whose height is below 0.5. If no step is that low,
		// it returns the last step found; with no steps at all it returns 0. For steps at 0.8, 0.3
		// and -0.4 in that order, the index of the 0.3 step is returned.
		float hig=0.5f;
		int si=0;
		for(int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.STEP) {
				si=i;
				if(hig > mChildren.get(i).moveY) {
					hig = mChildren.get(i).moveY; 
					si=i;
					break;
				}
			}
		}
		return si;
	}
	/**
	 * Manage Collision Here
	 * */
	void BallVsStep(){
		
		// Hit boxes are a third of each mesh's vertex extent, smaller than the sprite. The step
		// the egg last stood on is skipped, so the egg does not land on it again at once.
		int j = mChildren.size();
		for (int i =0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.EGG) {
				for (int l= 0; l < j; l++) {
						if (mChildren.get(l).type == M.TPYE.STEP && mPlayer.pos!=l) {
							if (CircRectsOverlap(mChildren.get(l).moveX,
									mChildren.get(l).moveY,Math.abs(mChildren.get(l).mVerticesBuffer.get(0))/3.0f, Math.abs(mChildren.get(l).mVerticesBuffer.get(1))/3.0f,
									mChildren.get(i).moveX, mChildren.get(i).moveY, Math.abs(mChildren.get(i).mVerticesBuffer.get(0))/3.0f)) {
									 // Only a falling egg lands or collects a gift. A rising
									 // overlap still stops the scan through the break below.
									 if(mChildren.get(i).vy <0) {
										 mPlayer.gift =mChildren.get(l).Gift;
										// A plain step ends the flight and scores 10. A gift step
										// throws the egg into a 150-frame climb at 0.05 per frame
										// and scores 100.
										if(mPlayer.gift==0) {
											mPlayer.onAir = false;
											mPlayer.pos = l;
											score=score+10;
											M.sound4(mGR.mContext, R.drawable.landsound);
										}
										else {
											mChildren.get(i).vy = 0.05f;
											mPlayer.AirCounter = 150;
											score=score+100;
										}
									 // A new best is kept in HScore and written at once to
									 // score.dat as decimal text.
									 if(HScore<score) {
											HScore=score;
											 M.WriteSettings(M.mStart, "score.dat",""+score);
										}
										mPlayer.pos = l;
										// Clears the gift from the step, so it cannot be collected
										// twice, and the plain plank is drawn from then on.
										mChildren.get(l).Gift=0;
									}
									break;
								}
				
							
						}
					}
				}
			}
	}
	/**
	 * All Collison Math Here
	 * */
	boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY,
			float centerX, float centerY, float radius) {
		// The rectangle is rebuilt from its centre and half sizes, so the test becomes |dx| <=
		// CRDX + radius and |dy| <= CRDY + radius. Corners count as hits. For a box at (0,0) with
		// half sizes 0.2 and 0.1, a circle at (0.25, 0.05) with radius 0.06 passes both checks and
		// overlaps.
		float x = CRX - CRDX;
		float y = CRY - CRDY;
		float DX = CRDX * 2;
		float DY = CRDY * 2;
		if (Math.abs(centerX - (DX / 2 + x)) > DX / 2 + radius)
			return false;
		if (Math.abs(centerY - (DY / 2 + y)) > DY / 2 + radius)
			return false;
		return true;
	}
	
	/**
	 * Touch Screen Math Here
	 * */
	float screen2worldX(float x) {
		// Maps pixels to world units from -1 to 1 across the screen. On a 480-pixel-wide screen, x
		// 360 gives (0.75 - 0.5) * 2 = 0.5.
		return ((x / M.ScreenWidth) - 0.5f) * +2;
	}

	/**
	 * Same as for x, but flipped, because screen y grows downward. On an 800-pixel-tall screen, y
	 * 200 maps to 0.5.
	 */
	float screen2worldY(float y) {
		return ((y / M.ScreenHieght) - 0.5f) * -2;
	}
	/**
	 * Switch Mainmenu 2 Game Screen Animation Update here
	 * */
	void switchMenu2Play() {
		// Every child except BIG2SMALL drops 0.05 per frame. From 2.0, the background reaches 0
		// after about 40 frames, and the screen then changes to play. BIG2SMALL rises 0.03 per
		// frame while its scale falls by 0.009 per frame until it is no longer above 0.65, from 1
		// that takes about 39 frames.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if(mChildren.get(i).type == M.TPYE.BIG2SMALL) {
				mChildren.get(i).moveY += 0.03f;
				if(mChildren.get(i).vx>0.65f) {
					mChildren.get(i).vx-=0.009f;
				}
			}
			else{
				mChildren.get(i).moveY -= 0.05f;
			}
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG){
					// The drop comes before this check, so the background is clamped to exactly 0
					// on the frame it passes the top of the screen.
					if(mChildren.get(i).moveY <= 0.0f) {
						mChildren.get(i).moveY = 0.0f;
						M.GameScreen=	1;
					}
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2){
					if(mChildren.get(i).moveY <= 0.0f) {
						mChildren.get(i).moveY = 0.0f;
						M.GameScreen=	1;
					}
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3){
					if(mChildren.get(i).moveY <= 0.0f) {
						mChildren.get(i).moveY = 0.0f;
						M.GameScreen=	1;
					}
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4){
					if(mChildren.get(i).moveY <= 0.0f) {
						mChildren.get(i).moveY = 0.0f;
						M.GameScreen=	1;
					}
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5){
					if(mChildren.get(i).moveY <= 0.0f) {
						mChildren.get(i).moveY = 0.0f;
						M.GameScreen=	1;
					}
				}
				break;

			default:
				break;
			}

		}
	}
	/**
	 * Handle All Touch Event In Menu Update Here
	 * 
	 * */
	void HandleMenu(MotionEvent event) {
		// Every touch event hit-tests the buttons again, with a tiny circle of radius 0.01 at the
		// touch point and each button's full vertex extent. A press only highlights the button;
		// the action runs on ACTION_UP if the finger is still over it.
		selMenu = M.TPYE.NOTHING;
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.PLAY_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.PLAY_SEL;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.SOUND_SEL;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.ABOUTUS) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.ABOUTUS;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.HELP) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.HELP;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.HS_SEL ) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.HS_SEL;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.EXIT_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.EXIT_SEL;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.BENNAR) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.BENNAR;
					break;
				}
			}
		}
		// Moving off a button before lifting leaves selMenu at NOTHING, so nothing happens.
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.PLAY_SEL) {
				M.GameScreen = 5;
				// Reset picks the next background, and ResetMenu places it at 2.0 before the
				// transition starts drawing it.
				Reset();
				ResetMenu();
			}
			if (selMenu == M.TPYE.SOUND_SEL) {
				M.soundOn=!M.soundOn;
			}
			if (selMenu == M.TPYE.ABOUTUS) {
				M.GameScreen = 8;
			}
			if (selMenu == M.TPYE.HELP) {
				M.GameScreen = 9;
			}
			if (selMenu == M.TPYE.HS_SEL) {
				M.GameScreen = 3;
			}
			if (selMenu == M.TPYE.EXIT_SEL) {
				M.mStart.showExitDialog();
			}
			if (selMenu == M.TPYE.BENNAR) {
				// Opens the link held in M.APK through the system ACTION_VIEW intent.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(M.APK));
		        M.mStart.startActivity(browserIntent);
			}

			selMenu = M.TPYE.NOTHING;
		}

	}

	/**
	 * Handle Touch While Playing Here
	 * 
	 * */
	void HandlePlay(MotionEvent event) {
		// Any release that does not hit the pause icon counts as a jump tap. A tap while already
		// airborne only sets onAir again, because vy is set only while resting.
		selMenu = M.TPYE.NOTHING;
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.ICNPLAY) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = M.TPYE.ICNPLAY;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.GAMEPAUSE) {
				// The pause overlay is moved back to the centre on every touch during play.
				mChildren.get(i).set(0.0f,-0.0f);
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.ICNPLAY) {
				M.pause = !M.pause;
			}
			else{
				sCont=0;
				mPlayer.onAir= true;
				M.sound1(mGR.mContext, R.drawable.jumpsound);
			}
		}
	}
	/**
	 * Handling Touch Gameover Here
	 */
	void HandleGameOver(MotionEvent event) {
		// The buy button can only be hit while payment has not succeeded. Again goes straight back
		// to play after Reset; Menu and Buy both return to the main menu layout.
		selMenu = M.TPYE.NOTHING;
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.AGAIN_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = mChildren.get(i).type;
					break;
				}
			}
			if (mChildren.get(i).type == M.TPYE.MENU_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = mChildren.get(i).type;
					break;
				}
			}
			if (!GameRenderer.isPaymentSuccessfull) {
					if (mChildren.get(i).type == M.TPYE.mTex_buy) {
						if (CircRectsOverlap(mChildren.get(i).moveX,
								mChildren.get(i).moveY,
								Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
								Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
								screen2worldX(event.getX()), screen2worldY(event.getY()),
								0.01f)) {
							selMenu = mChildren.get(i).type;
							break;
						}
					}
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.AGAIN_SEL) {
				M.GameScreen = 1;
				Reset();
			}
			if (selMenu == M.TPYE.MENU_SEL) {
				ResetMenu();
				M.GameScreen = 0;
			}
			if (selMenu == M.TPYE.mTex_buy) {
				M.mStart.loadinter=false;
				M.mStart.btn_pay();
				M.GameScreen=	0;
				ResetMenu();
			}
			// selMenu is cleared on release only while payment has not succeeded; otherwise it
			// keeps its last value.
			if (!GameRenderer.isPaymentSuccessfull) {
				selMenu = M.TPYE.NOTHING;
			}
		}
	}
	/**
	 * Draw Number Here
	 */
	void drawNumber(GL10 gl,int no,float x,float y) {
		// Each digit character is turned into a child index, zero plus the digit, using '0' = 48.
		// Digits are spaced by the full width of the zero sprite. With dx 0.1 at x -0.9, the score
		// 120 draws children zero+1, zero+2 and zero at -0.9, -0.8 and -0.7.
		float dx=(2*Math.abs(mChildren.get(zero).mVerticesBuffer.get(0)));
		String strs = no+"";
		int k,l;
		for(int i=0;i<strs.length();i++) {
			k=strs.charAt(i)-48;
			l =zero+k;
			mChildren.get(l).drawPos(gl,(i*dx)+x, y);
		}
	}
	/**
	 * Draw GameOver Here
	 */
	void game_over(GL10 gl) {
		// Draws the current background at the centre and the game-over buttons, with the pressed
		// one highlighted through selMenu, then the centred score. The buy button is shown only
		// while payment has not succeeded.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).drawPos(gl,0.0f,0.0f);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).drawPos(gl,0.0f,0.0f);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).drawPos(gl,0.0f,0.0f);
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).drawPos(gl,0.0f,0.0f);
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).drawPos(gl,0.0f,0.0f);
				}
				break;

			default:
				break;
			}
			if (mChildren.get(i).type == M.TPYE.GAMEOVER) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.AGAIN) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.MENU) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == selMenu) {
				mChildren.get(i).draw(gl);
			}
			

			if (GameRenderer.isPaymentSuccessfull == false) {
					if (mChildren.get(i).type == M.TPYE.mTex_buy) {
						mChildren.get(i).drawPos(gl,0.0f,-0.8f);
						Log.e("TPYE.mTex_buy", M.TPYE.mTex_buy + "            "
								+ i);
					}
				}
			if(!GameRenderer.isPaymentSuccessfull) {
			mChildren.get(1).draw(gl);
			}
		}
		// Starts the digits half the total width to the left, so the number is centred. Three
		// digits with a half width of 0.05 start at -0.15 and cover -0.15 to 0.15.
		float dx=(-Math.abs(mChildren.get(zero).mVerticesBuffer.get(0)));
		String strs = score+"";
		drawNumber(gl,score,(strs.length()*dx),-0.3f);
	}
	/**
	 * Draw Aboutus Here
	 */
	void game_Aboutus(GL10 gl) {
		// Draws the about page full-screen with the back button; HandleAB returns to the menu.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.Aboutus) {
				mChildren.get(i).drawPos(gl,0.0f,0.0f);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).draw(gl);
			}
		}
	}
	/**
	 * Draw Help Here
	 */
	void game_Help(GL10 gl) {
		// Draws the help page full-screen with the back button; HandleHELP returns to the menu.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.help) {
				mChildren.get(i).drawPos(gl,0.0f,0.0f);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).draw(gl);
			}
		}
	}
	/**
	 * HighScor Screen Draw Here
	 */
	void game_HighScore(GL10 gl) {
		// Always uses the first background, whatever no says, and draws HScore centred below the
		// middle of the screen.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.BG) {
				mChildren.get(i).drawPos(gl,0.0f,0.0f);
			}
			if (mChildren.get(i).type == M.TPYE.HSCORE) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == selMenu) {
				mChildren.get(i).draw(gl);
			}
		}
		
		float dx=(-Math.abs(mChildren.get(zero).mVerticesBuffer.get(0)));
		String strs = HScore+"";
		drawNumber(gl,HScore,(strs.length()*dx),-0.4f);
	}
	/**
	 * Restting GameOver Here
	 */
	void resetGameOver() {
		// Called once, when the egg falls off the bottom. It plays the game-over sound and places
		// the current background and the game-over buttons where game_over and HandleGameOver
		// expect them.
		M.sound5(mGR.mContext, R.drawable.gameov);
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).set(0.0f,0.0f);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).set(0.0f,0.0f);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).set(0.0f,0.0f);
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).set(0.0f,0.0f);
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).set(0.0f,0.0f);
				}
				break;

			default:
				break;
			}
			
			// Each normal button and its pressed sprite get the same position, so the highlight
			// covers the button exactly.
			if (mChildren.get(i).type == M.TPYE.mTex_buy) {
				mChildren.get(i).set(0.0f,-0.8f);
			}
			if (mChildren.get(i).type == M.TPYE.GAMEOVER) {
				mChildren.get(i).set(0.0f,-0.0f);
			}
			if (mChildren.get(i).type == M.TPYE.AGAIN) {
				mChildren.get(i).set(-0.6f,0.2f);
			}
			if (mChildren.get(i).type == M.TPYE.MENU) {
				mChildren.get(i).set(0.6f,0.2f);
			}
			if (mChildren.get(i).type == M.TPYE.AGAIN_SEL) {
				mChildren.get(i).set(-0.6f,0.2f);
			}
			if (mChildren.get(i).type == M.TPYE.MENU_SEL) {
				mChildren.get(i).set(0.6f,0.2f);
			}
		}
	}
	/**
	 * Reset main menu for show various position Here
	 */
	void ResetMenu() {
		// Places the chosen background at y 2.0, just above the screen, so the slide in
		// switchMenu2Play can bring it down. It also puts every menu, back and buy sprite at its
		// fixed spot.
		int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			switch (no) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).set(0.0f,2.0f);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).set(0.0f,2.0f);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).set(0.0f,2.0f);
				}
				break;
			case 3:
				if (mChildren.get(i).type == M.TPYE.BG4) {
					mChildren.get(i).set(0.0f,2.0f);
				}
				break;
			case 4:
				if (mChildren.get(i).type == M.TPYE.BG5) {
					mChildren.get(i).set(0.0f,2.0f);
				}
				break;

			default:
				break;
			}
			
			if (mChildren.get(i).type == M.TPYE.mTex_buy) {
				mChildren.get(i).set(0.0f,-0.8f);
			}
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				mChildren.get(i).set( 0.0f,0.0f );
			}
			
			if (mChildren.get(i).type == M.TPYE.PLAY) {
				mChildren.get(i).set(0.0f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.PLAY_SEL) {
				mChildren.get(i).set(0.0f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_ON) {
				mChildren.get(i).set(-0.8f,-0.9f);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF) {
				mChildren.get(i).set(-0.8f,-0.9f);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_SEL) {
				mChildren.get(i).set(-0.8f,-0.9f);
			}
			if (mChildren.get(i).type == M.TPYE.MORE) {
				mChildren.get(i).set(-0.8f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.MORE_SEL) {
				mChildren.get(i).set(-0.8f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.HS) {
				mChildren.get(i).set(0.4f,-0.8f);
			}
			if (mChildren.get(i).type == M.TPYE.HS_SEL) {
				mChildren.get(i).set(0.4f,-0.8f);
			}
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				mChildren.get(i).set(0.8f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.EXIT_SEL) {
				mChildren.get(i).set(0.8f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.HELP) {
				mChildren.get(i).set(-0.4f,-0.8f);
			}
			if (mChildren.get(i).type == M.TPYE.ABOUTUS) {
				mChildren.get(i).set(-0.80f,-0.58f);
			}
			if (mChildren.get(i).type == M.TPYE.HSCORE) {
				mChildren.get(i).set(0.0f,-0.0f);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).set(0.835f,-0.89f);
			}
			if (mChildren.get(i).type == M.TPYE.BACK_SEL) {
				mChildren.get(i).set(0.835f,-0.89f);
			}
			// BIG2SMALL starts near the bottom, then rises and shrinks during the slide into play.
			if (mChildren.get(i).type == M.TPYE.BIG2SMALL) {
				mChildren.get(i).set(0.0f,-0.8f);
			}
		}
	}
	/**
	 * Handle Help Screen Here
	 */
	void HandleHELP(MotionEvent event) {
		// Only the back button is hit-tested. It returns to the main menu on release without
		// calling ResetMenu, since the menu layout was not changed.
		selMenu = M.TPYE.NOTHING;
			int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.BACK_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = mChildren.get(i).type;
					break;
				}
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.BACK_SEL) {
				M.GameScreen = 0;
			}
			selMenu = M.TPYE.NOTHING;
		}
	}
	/**
	 * Handle Aboutus Touch Screen Math Here
	 */
	void HandleAB(MotionEvent event) {
		// Same handling as the help screen: a release on the back button returns to screen 0.
		selMenu = M.TPYE.NOTHING;
			int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.BACK_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = mChildren.get(i).type;
					break;
				}
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.BACK_SEL) {
				M.GameScreen = 0;
			}
			selMenu = M.TPYE.NOTHING;
		}
	}
	/**
	 * HighScor Handle Touch Screen Math Here
	 */
	void HandleHS(MotionEvent event) {
		// Same back-button handling as the help and about screens, for the high-score screen.
		selMenu = M.TPYE.NOTHING;
			int j = mChildren.size();
		for (int i = 0; i < j; i++) {
			if (mChildren.get(i).type == M.TPYE.BACK_SEL) {
				if (CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY,
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()),
						0.01f)) {
					selMenu  = mChildren.get(i).type;
					break;
				}
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			if (selMenu == M.TPYE.BACK_SEL) {
				M.GameScreen = 0;
			}
			selMenu = M.TPYE.NOTHING;
		}
	}

}
