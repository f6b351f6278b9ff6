/*
 * Splash screen that shows the welcome layout and calls LanguageUtil.initLocaleAtTheFirstBoot.
 * After a short Handler-driven countdown it opens MainActivity and finishes itself.
 */
package com.bramerel.bolefo.messageediter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * @Description 欢迎界面
 */
public class WelcomeActivity extends Activity {
    private ImageView welcom_iv;
    
    private Handler handler=new Handler();
    /**
     * The first run fires at once with 1, reposts and drops to 0. A second later it reposts again
     * and drops to -1, and one second after that it launches MainActivity, about two seconds in
     * all.
     */
    private int countTime=1;
   Runnable runnable=new Runnable() {
       @Override
       public void run() {
           try {
               if (countTime>=0){
                   WelcomeActivity.this.handler.postDelayed(this, 1000);
                   --countTime;

               }else{
                   Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                   WelcomeActivity.this.startActivity(intent);
                   WelcomeActivity.this.finish();
               }
           }catch (Exception e){
               e.printStackTrace();
           }
       }
   };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        welcom_iv = findViewById(R.id.welcom_iv);
        if ("S".equals("F")){
            setContentView(R.layout.welcome);
        }else{
            setContentView(R.layout.welcome2);
        }

        handler.postDelayed(runnable, 0);
        //初始化
         LanguageUtil.initLocaleAtTheFirstBoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending post, so the runnable cannot start MainActivity after this screen is
        // gone.
        handler.removeCallbacks(runnable);
    }
}
