/*
 * Four-box PIN pad used both to set a PIN and to unlock. initViews inflates the keypad and wires
 * each key to a KeyClickListener, which raises digitCount and calls handleKey. handleKey fills or
 * clears the box at that count. On the fourth digit it either runs the two-entry setup flow or
 * checks the entry against the saved PIN. Delayed clears go through resetTask, posted on a
 * Handler. Constant.isLockScreen selects the mode, and context and resetTask must be set before
 * initViews or any fourth digit.
 */
package pinlock.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lockscreen.listeners.AdLoadListener;

import com.syreza.pin.lockscreen.free.Constant;
import com.syreza.pin.lockscreen.free.PinLockScreenActivity;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;

import lock.PinLockHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class PinEntryView extends RelativeLayout {
    
    public EditText passcodeBox1;
    public EditText passcodeBox2;
    public EditText passcodeBox3;
    public EditText passcodeBox4;
    public TextView passcodeLabel;
    public Handler handler;
    public Context context;
    public InterstitialAd adLoader;
    public Vibrator vibrator;
    /**
     * PIN from the first setup entry, compared against the confirming entry; assigned only while
     * stage is 0.
     */
    public String firstPin;
    /**
     * Setup step: 0 waits for the first entry, 1 for the confirming one, and a mismatch drops it
     * back to 0.
     */
    public int stage;
    /**
     * Count of filled boxes; KeyClickListener raises it before handleKey reads it, so handleKey
     * sees the 1-based box to fill.
     */
    public int digitCount;
    /**
     * Text that reset puts on the label; only the setup branch assigns it, so in unlock mode it
     * stays null and reset leaves the label unchanged.
     */
    public String hintText;
    public ClearPinTask resetTask;
    
    /**
     * Supplies the lock-screen activity in unlock mode; PinPagerAdapter leaves it null, so unlock
     * mode needs a view built by SlideUnlockPagerAdapter.
     */
    public PinLockHost host;

    public PinEntryView(Context context) {
        super(context);
    }

    /**
     * Runs directly after a wrong unlock PIN and, through resetTask, 350 ms after each setup
     * entry. It always vibrates for 100 ms, shows hintText if set, empties all four boxes,
     * restores their off background and zeroes digitCount so the next key fills box 1.
     */
    public final void reset() {
        this.vibrator.vibrate(100L);
        if (this.hintText != null)
            this.passcodeLabel.setText(this.hintText);
        this.passcodeBox1.setText("");
        this.passcodeBox1.setBackgroundResource(R.drawable.pin_step_off);
        this.passcodeBox2.setText("");
        this.passcodeBox2.setBackgroundResource(R.drawable.pin_step_off);
        this.passcodeBox3.setText("");
        this.passcodeBox3.setBackgroundResource(R.drawable.pin_step_off);
        this.passcodeBox4.setText("");
        this.passcodeBox4.setBackgroundResource(R.drawable.pin_step_off);
        this.digitCount = 0;
    }

    /**
     * keyCode is a digit 0 to 9, -1 for delete, or -2 to clear all. For -2 the boxes are emptied
     * and the count is zeroed, then the digit switch below finds no case for 0 and does nothing
     * more.
     */
    public final void handleKey(int keyCode) {
        if (keyCode == -2) {
            this.passcodeBox1.setText("");
            this.passcodeBox2.setText("");
            this.passcodeBox3.setText("");
            this.passcodeBox4.setText("");
            this.digitCount = 0;
        }
        if (keyCode != -1) {
            // The caller already raised digitCount, so 1 writes box 1 and so on. A count above 4,
            // from taps made before the delayed reset runs, matches no case and changes nothing on
            // screen.
            switch(this.digitCount) {
                case 1:
                    this.passcodeBox1.setText("" + keyCode);
                    this.passcodeBox1.setBackgroundResource(R.drawable.pin_step_on);
                    break;
                case 2:
                    this.passcodeBox2.setText("" + keyCode);
                    this.passcodeBox2.setBackgroundResource(R.drawable.pin_step_on);
                    break;
                case 3:
                    this.passcodeBox3.setText("" + keyCode);
                    this.passcodeBox3.setBackgroundResource(R.drawable.pin_step_on);
                    break;
                case 4:
                    this.passcodeBox4.setText("" + keyCode);
                    this.passcodeBox4.setBackgroundResource(R.drawable.pin_step_on);
                    
                    // The boxes are the only record of the digits, so the PIN is read back from
                    // their text; keys 1, 9, 0, 5 give "1905".
                    String enteredPin = this.passcodeBox1.getText().toString() + 
                                        this.passcodeBox2.getText().toString() + 
                                        this.passcodeBox3.getText().toString() + 
                                        this.passcodeBox4.getText().toString();
                    
                    // Logic to check PIN match or unlock
                    if (!Constant.isLockScreen) {
                        // Setup stage 0 stores the entry, sets the confirm hint and schedules
                        // resetTask, so the fourth digit stays visible for 350 ms before the boxes
                        // clear.
                        if (this.stage == 0) {
                            // First entry
                            this.firstPin = enteredPin;
                            this.hintText = "Enter Passcode Again";
                            this.handler = new Handler();
                            this.handler.postDelayed(this.resetTask, 350);
                            this.stage++;
                            return;
                        }
                        
                        if (this.stage == 1) {
                            // Second entry
                            if (this.firstPin.equals(enteredPin)) {
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
                                editor.putString("_PinCode", enteredPin);
                                editor.apply();
                                
                                Activity activity = (Activity) this.context;
                                activity.setResult(Activity.RESULT_OK);
                                
                                if (this.handler != null) {
                                    this.handler.removeCallbacks(this.resetTask);
                                }
                                
                                activity.finish();
                                
                                // If an interstitial has been placed in adLoader it is shown over
                                // the finished activity; otherwise Arrow_ThemeCollection is
                                // opened.
                                if (this.adLoader != null) {
                                    this.adLoader.show(activity);
                                } else {
                                    context.startActivity(new Intent(context, Arrow_ThemeCollection.class));
                                }
                                return;
                            }
                            
                            // Mismatch
                            this.hintText = "Wrong passcode try again";
                            this.handler = new Handler();
                            this.handler.postDelayed(this.resetTask, 350);
                            this.vibrator.vibrate(100L);
                            this.stage = 0;
                        }
                    } else {
                        // Unlock logic
                        String storedPin = PreferenceManager.getDefaultSharedPreferences(this.context).getString("_PinCode", "1234");
                        if (enteredPin.equals(storedPin)) {
                            // host.activity must be a PinLockScreenActivity; on a match its number
                            // pad layout is hidden first.
                            PinLockScreenActivity activity = (PinLockScreenActivity) this.host.activity;
                            ((RelativeLayout) activity.rootLayout.findViewById(R.id.numberlayout)).setVisibility(View.GONE);
                            
                            // If the unlock sound is already playing, it is only stopped and the
                            // activity stays open. Otherwise the sound starts, unlockFlag is
                            // raised and the activity finishes. With no sound it finishes at once.
                            if (activity.unlockSound != null) {
                                if (activity.unlockSound.isPlaying()) {
                                    activity.unlockSound.stop();
                                } else {
                                    activity.unlockSound.start();
                                    activity.unlockFlag++;
                                    activity.finish();
                                }
                            } else {
                                activity.unlockFlag++;
                                activity.finish();
                            }
                            return;
                        }
                        // A wrong unlock PIN clears the pad immediately, with no delay and no hint
                        // change.
                        this.reset();
                    }
                    break;
            }
        } else {
            // The delete key has already counted itself, so step back over it first
            this.digitCount--;
            // The count now equals the last filled box, which is emptied; a count of 0 means there
            // is nothing to delete, so the method returns with the count left at 0.
            switch(this.digitCount) {
                case 1:
                    this.passcodeBox1.setText("");
                    this.passcodeBox1.setBackgroundResource(R.drawable.pin_step_off);
                    break;
                case 2:
                    this.passcodeBox2.setText("");
                    this.passcodeBox2.setBackgroundResource(R.drawable.pin_step_off);
                    break;
                case 3:
                    this.passcodeBox3.setText("");
                    this.passcodeBox3.setBackgroundResource(R.drawable.pin_step_off);
                    break;
                case 4:
                    this.passcodeBox4.setText("");
                    this.passcodeBox4.setBackgroundResource(R.drawable.pin_step_off);
                    break;
                default:
                    return;
            }
            // This second decrement moves the count back past the cleared box. With 3 boxes
            // filled, the listener makes it 4, the first decrement gives 3 and clears box 3, and
            // this one leaves 2.
            this.digitCount--;
        }
    }

    /**
     * context must already be set, since it provides the vibrator, the font asset and the ad load.
     * The keypad layout is inflated and attached before any findViewById, because the boxes and
     * keys live inside it.
     */
    public final void initViews() {
        
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        
        RelativeLayout layout = (RelativeLayout) View.inflate(getContext(), R.layout.twelve_key_entry, null);
        addView(layout);
        
        passcodeLabel = (TextView) findViewById(R.id.tv_passcode);
        passcodeBox1 = (EditText) findViewById(R.id.password01);
        passcodeBox2 = (EditText) findViewById(R.id.password02);
        passcodeBox3 = (EditText) findViewById(R.id.password03);
        passcodeBox4 = (EditText) findViewById(R.id.password04);

        TextView key1 = (TextView) findViewById(R.id.one);
        TextView key2 = (TextView) findViewById(R.id.two);
        TextView key3 = (TextView) findViewById(R.id.three);
        TextView key4 = (TextView) findViewById(R.id.four);
        TextView key5 = (TextView) findViewById(R.id.five);
        TextView key6 = (TextView) findViewById(R.id.six);
        TextView key7 = (TextView) findViewById(R.id.seven);
        TextView key8 = (TextView) findViewById(R.id.eight);
        TextView key9 = (TextView) findViewById(R.id.nine);
        TextView key0 = (TextView) findViewById(R.id.zero);
        TextView keyDel = (TextView) findViewById(R.id.cancel);
        // Same view as passcodeLabel, looked up again by the same id.
        TextView labelTv = (TextView) findViewById(R.id.tv_passcode);
        
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "Arrow_HelveticaNeue-Thin.otf");
        
        key1.setTextSize(35.0F);
        key1.setTypeface(fontBold);
        key2.setTypeface(fontBold);
        key2.setTextSize(35.0F);
        key3.setTypeface(fontBold);
        key3.setTextSize(35.0F);
        key4.setTypeface(fontBold);
        key4.setTextSize(35.0F);
        key5.setTypeface(fontBold);
        key5.setTextSize(35.0F);
        key6.setTypeface(fontBold);
        key6.setTextSize(35.0F);
        key7.setTypeface(fontBold);
        key7.setTextSize(35.0F);
        key8.setTypeface(fontBold);
        key8.setTextSize(35.0F);
        key9.setTypeface(fontBold);
        key9.setTextSize(35.0F);
        key0.setTypeface(fontBold);
        key0.setTextSize(35.0F);
        keyDel.setTypeface(fontBold);
        keyDel.setTextSize(20.0F);
        labelTv.setTypeface(fontBold);
        labelTv.setTextSize(20.0F);

        // Codes follow KeyClickListener's mapping: 0 for the 1 key, 1 for delete, 10 for the 0
        // key.
        key1.setOnClickListener(new KeyClickListener(this, 0));
        key2.setOnClickListener(new KeyClickListener(this, 2));
        key3.setOnClickListener(new KeyClickListener(this, 3));
        key4.setOnClickListener(new KeyClickListener(this, 4));
        key5.setOnClickListener(new KeyClickListener(this, 5));
        key6.setOnClickListener(new KeyClickListener(this, 6));
        key7.setOnClickListener(new KeyClickListener(this, 7));
        key8.setOnClickListener(new KeyClickListener(this, 8));
        key9.setOnClickListener(new KeyClickListener(this, 9));
        key0.setOnClickListener(new KeyClickListener(this, 10));
        keyDel.setOnClickListener(new KeyClickListener(this, 1));

        // The interstitial is requested only in setup mode, the only branch that can show it after
        // a PIN is saved; the load result goes to an AdLoadListener built with this view.
        if (!Constant.isLockScreen) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(requestBuilder);
            AdLoadListener adLoadListener = new AdLoadListener(this, 1);
            InterstitialAd.load(context, "YOUR_AD_UNIT_ID", request, adLoadListener);
        }
    }
}
