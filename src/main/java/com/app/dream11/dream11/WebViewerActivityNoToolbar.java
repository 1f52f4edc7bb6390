/*
 * Shows a web page full screen, with no default toolbar, in a WebView. onCreate turns off file and
 * content access and clears the cache, history and form data. It then reads the URL from the
 * urlExtraKey intent extra, which is empty when there are no extras, and appends an appType query
 * parameter whose value decode produces. It loads that URL and enables zoom and JavaScript.
 * ViewerWebClient keeps link navigation inside the same WebView and hides the progress bar when a
 * page finishes. The back key steps through page history before leaving the activity.
 */
package com.app.dream11.dream11;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import util.StringCipher;

public class WebViewerActivityNoToolbar extends BaseActivity {
   /**
    * Intent extra key that starting code must use to pass the page URL.
    */
   public static String urlExtraKey = "url";
   private static int[] keyTable = {};
   private static int stateCounter;
   private static int flagCounter = 1;
   View contentView;
   ProgressBar progressBar;
   WebView webView;

   @Override
   protected boolean shouldShowDefaultToolbar() {
      // The counter updates do not change the result: this always returns false.
      int var2 = flagCounter + 33;
      stateCounter = var2 % 128;
      int var1 = var2 % 2;
      var1 = stateCounter + 101;
      flagCounter = var1 % 128;
      var1 %= 2;
      return false;
   }

   @Override
   public boolean onKeyDown(int var1, KeyEvent var2) {
      // Action 0 is KeyEvent.ACTION_DOWN and 4 is KEYCODE_BACK, so only back-key presses are
      // handled here; key-up events and other keys go to super.
      if (var2.getAction() == 0 && var1 == 4) {
         // Page history is consumed first; only when it is empty does back leave the activity.
         // Both paths return true to mark the event handled.
         if (this.webView.canGoBack()) {
            this.webView.goBack();
            int var3 = flagCounter + 61;
            stateCounter = var3 % 128;
            int var4 = var3 % 2;
            return true;
         }
         this.onBackPressed();
         int var3 = stateCounter + 61;
         flagCounter = var3 % 128;
         int var4 = var3 % 2;
         return true;
      }
      return super.onKeyDown(var1, var2);
   }

   // Block cipher over pairs of ints, keyed by keyTable; the result is cut to the given length
   private static String decode(int[] var0, int var1) {
      // StringCipher's index, left and right are shared static working registers, so the whole
      // decode runs under StringCipher.lock to keep concurrent decodes from overwriting each
      // other.
      String result;
      synchronized (StringCipher.lock) {
         char[] block = new char[4];
         // Each input int yields two chars, its high and low 16 bits: 0x00120034 gives 0x0012 then
         // 0x0034. Every step reads two ints.
         char[] chars = new char[var0.length << 1];
         // Works on a clone, so whatever mixKey does to its argument never reaches keyTable.
         int[] key = (int[]) keyTable.clone();
         StringCipher.index = 0;
         while (StringCipher.index < var0.length) {
            block[0] = (char) (var0[StringCipher.index] >> 16);
            block[1] = (char) var0[StringCipher.index];
            block[2] = (char) (var0[StringCipher.index + 1] >> 16);
            block[3] = (char) var0[StringCipher.index + 1];
            StringCipher.left = (block[0] << 16) + block[1];
            StringCipher.right = (block[2] << 16) + block[3];
            StringCipher.mixKey(key);
            // Sixteen rounds; the swap after the loop undoes the last round's swap before key[16]
            // and key[17] are mixed in.
            for (int round = 0; round < 16; round++) {
               StringCipher.right = StringCipher.roundFunction(StringCipher.left ^= key[round]) ^ StringCipher.right;
               int swap = StringCipher.left;
               StringCipher.left = StringCipher.right;
               StringCipher.right = swap;
            }
            int swap = StringCipher.left;
            StringCipher.left = StringCipher.right;
            StringCipher.right = swap;
            StringCipher.right = swap ^ key[16];
            StringCipher.left ^= key[17];
            block[0] = (char) (StringCipher.left >>> 16);
            block[1] = (char) StringCipher.left;
            block[2] = (char) (StringCipher.right >>> 16);
            block[3] = (char) StringCipher.right;
            StringCipher.mixKey(key);
            chars[StringCipher.index << 1] = block[0];
            chars[(StringCipher.index << 1) + 1] = block[1];
            chars[(StringCipher.index << 1) + 2] = block[2];
            chars[(StringCipher.index << 1) + 3] = block[3];
            StringCipher.index += 2;
         }
         // Keeps only the first var1 chars; var1 above twice the input length would throw
         // StringIndexOutOfBoundsException.
         result = new String(chars, 0, var1);
      }
      return result;
   }

   @Override
   public void onCreate(Bundle var1) {
      super.onCreate(var1);
      this.contentView = this.getLayoutInflater().inflate(2131559592, null);
      this.setChildsContent(this.contentView);
      Bundle var4 = this.getIntent().getExtras();
      this.webView = (WebView) this.contentView.findViewById(2131366053);
      this.webView.setWebViewClient(new ViewerWebClient());
      // Access is restricted before any URL is loaded.
      this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
      this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      this.webView.getSettings().setAllowFileAccess(false);
      this.webView.getSettings().setAllowContentAccess(false);
      this.progressBar = (ProgressBar) this.contentView.findViewById(2131364225);
      this.progressBar.getIndeterminateDrawable().setColorFilter(this.getResources().getColor(2131099842), PorterDuff.Mode.MULTIPLY);
      String var9;
      if (var4 != null) {
         int var5 = stateCounter + 57;
         flagCounter = var5 % 128;
         int var6 = var5 % 2;
         var9 = var4.getString(urlExtraKey, "");
      } else {
         int var5 = stateCounter + 9;
         flagCounter = var5 % 128;
         int var6 = var5 % 2;
         var9 = "";
      }
      // Clearing first means the page is not served from a stale copy.
      this.clearWebCache(this.webView);
      // buildUpon keeps any existing query and percent-encodes the new value. Color.green(0) is 0,
      // so decode is asked for 16 chars.
      Uri var17 = Uri.parse(var9).buildUpon()
            .appendQueryParameter("appType", decode(new int[]{}, Color.green(0) + 16).intern()).build();
      this.webView.loadUrl(var17.toString());
      this.webView.getSettings().setBuiltInZoomControls(true);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.requestFocusFromTouch();
   }

   private void clearWebCache(WebView var1) {
      int var5 = flagCounter + 99;
      stateCounter = var5 % 128;
      int var6 = var5 % 2;
      // 2 is WebSettings.LOAD_NO_CACHE, so loads go to the network; clearCache(true) also deletes
      // the disk cache.
      var1.getSettings().setCacheMode(2);
      var1.clearCache(true);
      var1.clearFormData();
      var1.clearHistory();
      var5 = flagCounter + 71;
      stateCounter = var5 % 128;
      if (var5 % 2 != 0) {
         ((WebViewerActivityNoToolbar) null).superHashCode();
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }

   class ViewerWebClient extends WebViewClient {
      private ViewerWebClient() {
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView var1, String var2) {
         var1.loadUrl(var2);
         return true;
      }

      @Override
      public void onPageFinished(WebView var1, String var2) {
         super.onPageFinished(var1, var2);
         // 8 is View.GONE; this class never shows the bar again, so it stays hidden after the
         // first page or redirect finishes.
         WebViewerActivityNoToolbar.this.progressBar.setVisibility(8);
      }
   }
}
