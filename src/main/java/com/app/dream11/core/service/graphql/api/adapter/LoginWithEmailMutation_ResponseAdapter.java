/*
 * Turns the JSON response of the login-with-email mutation into LoginWithEmailMutation.Data and
 * writes it back out. Data reads the single top-level field "login" and hands its object to the
 * Login adapter, which is wrapped by MediaSessionCompat1.InstrumentAction. Login reads three
 * strings through MediaSessionCompat1.BuildConfig. Both adapters are stateless singletons held in
 * INSTANCE, and each has a fixed RESPONSE_NAMES list whose positions match the numbers fromJson
 * tests while reading. Every field here is required: an absent one ends in
 * onAddQueueItem.Instrument and a thrown KotlinNothingValueException, and toJson writes the fields
 * in the order they are listed.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.LoginWithEmailMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Holder for the nested Data and Login adapters; the outer class has only a private constructor
 * and its INSTANCE singleton.
 */
public final class LoginWithEmailMutation_ResponseAdapter {
   public static final LoginWithEmailMutation_ResponseAdapter INSTANCE = new LoginWithEmailMutation_ResponseAdapter();

   private LoginWithEmailMutation_ResponseAdapter() {
   }

   /**
    * Adapter for the top-level response object. The constructor is private, so it is reached only
    * through INSTANCE.
    */
   public static final class Data implements setSessionActivity<LoginWithEmailMutation.Data> {
      public static final LoginWithEmailMutation_ResponseAdapter.Data INSTANCE = new LoginWithEmailMutation_ResponseAdapter.Data();
      /**
       * One-element list: fromJson keeps reading "login" while reader.valueOf on this list returns
       * 0, its only position, and stops on any other result.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("login");

      private Data() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Reads the whole top-level object and delegates the nested "login" object to Login.INSTANCE
       * through the same wrapped adapter that toJson uses.
       */
      @Override
      public LoginWithEmailMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         LoginWithEmailMutation.Login login = null;

         // Each pass overwrites login, so if the field appears twice, the second value is kept.
         while(reader.valueOf(RESPONSE_NAMES) == 0) {
            login = (LoginWithEmailMutation.Login)MediaSessionCompat1.InstrumentAction((setSessionActivity)LoginWithEmailMutation_ResponseAdapter.Login.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // A missing login is an error rather than a null field. onAddQueueItem.Instrument gets
         // the reader and the field name, and the throw follows if that call returns.
         if (login == null) {
            onAddQueueItem.Instrument(reader, "login");
            throw new KotlinNothingValueException();
         } else {
            return new LoginWithEmailMutation.Data(login);
         }
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginWithEmailMutation.Data value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         // The field name goes to the writer before the nested Login adapter writes the value.
         writer.InstrumentAction("login");
         MediaSessionCompat1.InstrumentAction((setSessionActivity)LoginWithEmailMutation_ResponseAdapter.Login.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getLogin());
      }
   }

   /**
    * Adapter for the inner login object, which holds three strings.
    */
   public static final class Login implements setSessionActivity<LoginWithEmailMutation.Login> {
      public static final LoginWithEmailMutation_ResponseAdapter.Login INSTANCE = new LoginWithEmailMutation_ResponseAdapter.Login();
      /**
       * Positions 0, 1 and 2 are the case labels in fromJson, so reordering this list without the
       * switch would put values in the wrong fields. For example, a result of 2 stores into
       * accessToken.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"msg", "refreshToken", "accessToken"});

      private Login() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public LoginWithEmailMutation.Login fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         getOperation.getEntries(reader, "");
         getOperation.getEntries(customScalarAdapters, "");
         String msg = null;
         String refreshToken = null;
         String accessToken = null;

         while(true) {
            // The switch repeats until reader.valueOf returns something other than 0, 1 or 2. The
            // required-field checks run only in the default branch, after the last field has been
            // read.
            switch(reader.valueOf(RESPONSE_NAMES)) {
            case 0:
               msg = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               refreshToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               accessToken = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
               break;
            default:
               // Checks run in the order msg, refreshToken, accessToken. If both msg and
               // accessToken are missing, the name reported is msg.
               if (msg == null) {
                  onAddQueueItem.Instrument(reader, "msg");
                  throw new KotlinNothingValueException();
               }

               if (refreshToken == null) {
                  onAddQueueItem.Instrument(reader, "refreshToken");
                  throw new KotlinNothingValueException();
               }

               // The Login is built only when all three strings are non-null. The last possible
               // gap, accessToken, falls through to the error below.
               if (accessToken != null) {
                  return new LoginWithEmailMutation.Login(msg, refreshToken, accessToken);
               }

               onAddQueueItem.Instrument(reader, "accessToken");
               throw new KotlinNothingValueException();
            }
         }
      }

      /**
       * Writes msg, refreshToken and accessToken in that order. Each name comes first, then its
       * string through MediaSessionCompat1.BuildConfig, the same adapter fromJson reads with.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, LoginWithEmailMutation.Login value) throws IOException {
         getOperation.getEntries(writer, "");
         getOperation.getEntries(customScalarAdapters, "");
         getOperation.getEntries(value, "");
         writer.InstrumentAction("msg");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMsg());
         writer.InstrumentAction("refreshToken");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRefreshToken());
         writer.InstrumentAction("accessToken");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccessToken());
      }
   }
}
