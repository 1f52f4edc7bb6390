/*
 * Keeps one process-wide instance that drives Android audio mode, speaker routing and capture
 * settings while Stage or DeviceDiscovery objects are registered. Registering the first live
 * object decides whether native echo cancellation and noise suppression run and hands a session id
 * to native code; unregistering the last one restores MODE_NORMAL, releases those effects and
 * removes the platform callbacks. Publishing or removing microphone streams, and bluetooth SCO
 * links, move the mode between MODE_NORMAL and MODE_IN_COMMUNICATION, and each such change
 * schedules a delayed call telling every Stage whether to play back as voice communication.
 * Device, recording and playback callbacks run on the main looper, where they refresh speaker
 * routing and forward changed routes to Stages. Every configuration setter throws while a
 * registered object is still reachable, so configuration must happen before those objects exist.
 */
package com.amazonaws.ivs.broadcast;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/*
    Description:
    This file takes care of specific audio configurations that are needed for Android stages.

    Examples are: setting the correct audio mode, using the correct audio source, setting the
    correct audio content type, and much more.
 */

/*
*   StageAudioManager
*   This class automatically manages the device's audio settings for stages.
*
*   Automatic management includes:
*   speaker device, audio mode, audio source, audio content type,
*   processing features (AEC, NS), and audio session management.
*
*   To disable automatic management, use the {@link #setAudioModeManagementEnabled(boolean enable)} function.
*/
public class StageAudioManager {
   /*
        Audio mode controls system behavior for volume stream (controlled by hardware buttons),
        ringtone, routing, and more.

        Possible modes for StageAudioManager: NORMAL, RINGTONE, IN_COMMUNICATION.
   */
   @IntDef({AudioManager.MODE_NORMAL, AudioManager.MODE_RINGTONE, AudioManager.MODE_IN_COMMUNICATION})
   @Retention(RetentionPolicy.SOURCE)
   public @interface AudioManagerMode {
   }

   /**
    * Gap between a mode change and the call that switches Stage playback; because setMode removes
    * any pending run before posting, several mode changes inside this window produce one call that
    * reads the mode at run time.
    */
   private static final int RESTART_STREAM_DELAY_MS = 2000;
   private static final String TAG = "StageAudioManager";
   /**
    * Created lazily in getInstance under gInstanceLock and never cleared here, so it lives for the
    * rest of the process.
    */
   private static StageAudioManager gInstance;
   private static final Object gInstanceLock = new Object();
   /**
    * Always an application context, since getInstance passes context.getApplicationContext().
    */
   private final Context mContext;
   private final AudioManager mAudioManager;
   private final AudioDeviceCallback mDeviceCallback;
   private final AudioManager.AudioRecordingCallback mRecordingCallback;
   private final AudioManager.AudioPlaybackCallback mPlaybackCallback;
   // for S+ only (API 31)
   private final AudioManager.OnModeChangedListener mModeListener;
   /**
    * Null below API 31, like mModeListener; registerCallbacks and deregisterCallbacks skip both
    * listeners when either is null.
    */
   private final AudioManager.OnCommunicationDeviceChangedListener mCommunicationDeviceListener;

   private final Object mEffectsLock = new Object();
   /**
    * Posted on mMainHandler by setMode when a restart event is requested.
    */
   private final Runnable mDelayedRestartStream;
   /**
    * Registered when a non-video audio device is published without VOICE_COMMUNICATION usage; it
    * makes the mode follow the SCO link state.
    */
   private final Bluetooth.BluetoothScoConnectedCallback mBluetoothScoCallback;
   private final Handler mMainHandler;
   /**
    * Weak references, so registering does not keep a Stage or DeviceDiscovery alive; cleared
    * entries are pruned whenever the list is walked, and any live entry makes the configuration
    * setters throw.
    */
   private final List<WeakReference<Object>> mRegisteredStageObjects;
   // descriptors of the published audio devices, keyed by URN
   private final Map<String, Device.Descriptor> mRegisteredPublishAudioStreams;
   /**
    * Guards mRegisteredStageObjects; every walk of that list, including the Stage notifications,
    * holds it.
    */
   private final Object mRegisterLock;
   /**
    * Raised and lowered by the device callbacks for SCO and BLE headset devices, and reset to 0
    * when the device callback is unregistered, since no removal events arrive after that.
    */
   private int mBluetoothMicrophoneCount = 0;
   // whether the speakerphone was turned on by this class
   private boolean mSetSpeakerDevice = false;
   // whether the audio device, recording and playback callbacks are registered
   private boolean mCallbacksRegistered;
   /**
    * Last mode this class passed to AudioManager.setMode, not a reading of the system mode; it
    * starts at MODE_NORMAL, so a first request for MODE_NORMAL is not sent to the system.
    */
   private int mCurrentRequestedAudioMode = AudioManager.MODE_NORMAL;
   private boolean mIsAudioModeManagementEnabled = true;
   /**
    * Holds a generated session id only while native AEC or NS is enabled, otherwise
    * AUDIO_SESSION_ID_GENERATE (0), which initAudioSessionImpl treats as having no effects to
    * create.
    */
   private int mEffectsSessionId;
   private boolean mEnableNativeAEC;
   private AudioEffect mEffectNativeAEC;
   private boolean mEnableNativeNS;
   private AudioEffect mEffectNativeNS;
   /**
    * Filled on the first non-null result of AudioEffect.queryEffects and reused afterwards.
    */
   private AudioEffect.Descriptor[] mCachedAudioEffects;
   /**
    * Last value passed to enableEchoCancellation, including the one setPreset derives from the
    * preset.
    */
   private boolean mEnableEchoCancellation;
   /**
    * Source, content type and usage are set by setPreset or setConfiguration; after setPreset they
    * hold the override values read back from native code.
    */
   private Source mSource;
   private ContentType mContentType;
   private Usage mUsage;

   /**
    * Device id to type map taken at the last applyAutoSpeakerphone; the add and remove handlers
    * compare against it to decide whether routing must be recomputed. On API 31+ it covers
    * communication devices, below that output devices.
    */
   private final SparseIntArray knownDevices = new SparseIntArray();
   /**
    * Last route lists sent to Stages for input and output; a new list equal to the stored one, by
    * List.equals on its elements, is not sent again.
    */
   private ArrayList<AudioRouteInfo> lastSentInputAudioRouteInfo = new ArrayList<>();
   private ArrayList<AudioRouteInfo> lastSentOutputAudioRouteInfo = new ArrayList<>();
   /**
    * Id of the built-in speaker this class set as the communication device on API 31+, or 0 when
    * none is set by it.
    */
   private int mCurrentSpeakerDeviceId;
   /**
    * Both flags are cleared when the last registered object is removed, so the next registration
    * repeats session and audio initialization.
    */
   private final AtomicBoolean mInitSessionDone;
   private final AtomicBoolean mInitAudioDone;

   static {
      // Loads the native library before any native method of this class can run, including those
      // the constructor calls.
      Platform.loadBroadcastLibrary();
   }

   private StageAudioManager(Context context) {
      mContext = context;
      mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
      // Set up first so the logging helpers used in the rest of the constructor can emit trace
      // samples.
      Analytics.setup(mContext);

      // Device config is loaded into native code before setPreset, at the end of the constructor,
      // sends any parameters.
      loadDeviceConfig(mContext);

      // Registered with mMainHandler, so both handlers run on the main thread; the Impl methods
      // ignore events while mCallbacksRegistered is false.
      mDeviceCallback = new AudioDeviceCallback() {
         @Override
         public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            super.onAudioDevicesAdded(addedDevices);
            onAudioDevicesAddedImpl(addedDevices);
         }

         @Override
         public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            super.onAudioDevicesRemoved(removedDevices);
            onAudioDevicesRemovedImpl(removedDevices);
         }
      };

      mRecordingCallback = new AudioManager.AudioRecordingCallback() {
         @Override
         public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
            super.onRecordingConfigChanged(configs);

            // One INPUT route per active recording that reports a device; recordings without a
            // device are only logged.
            ArrayList<AudioRouteInfo> audioRouteInfos = new ArrayList<>();

            for (AudioRecordingConfiguration config : configs) {
               String deviceInfoText = ", device null";

               AudioDeviceInfo deviceInfo = config.getAudioDevice();

               if (deviceInfo != null) {
                  deviceInfoText = ", device =" + deviceInfo.getProductName() + " with type=" + deviceInfo.getType();

                  audioRouteInfos.add(
                          new AudioRouteInfo()
                                  .withDirection(AudioRouteInfo.Direction.INPUT)
                                  .withDeviceId(deviceInfo.getId())
                                  .withPosition(deviceInfo.getType())
                                  .withSource(config.getClientAudioSource())
                  );
               }

               logInfo("onRecordingConfigChanged " + deviceInfoText);
            }

            // An empty list neither notifies nor resets the stored list, so a route that comes
            // back unchanged after all recordings stop is not sent again.
            if (audioRouteInfos.isEmpty() || lastSentInputAudioRouteInfo.equals(audioRouteInfos)) {
               // no need to notify, return do nothing
               return;
            }

            notifyStageObjsAudioRouteChanged(audioRouteInfos.toArray(new AudioRouteInfo[0]));
            // Stored only after the Stages have been notified, so the next callback is compared
            // against what they last received.
            lastSentInputAudioRouteInfo = audioRouteInfos;
         }
      };

      mPlaybackCallback = new AudioManager.AudioPlaybackCallback() {
         @Override
         public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
            super.onPlaybackConfigChanged(configs);

            ArrayList<AudioRouteInfo> audioRouteInfos = new ArrayList<>();

            for (AudioPlaybackConfiguration config : configs) {
               // Every playback configuration yields an OUTPUT route; device id and position are
               // filled only on API 31+, while content type and usage always come from the
               // attributes.
               AudioRouteInfo audioRouteInfo = new AudioRouteInfo().withDirection(AudioRouteInfo.Direction.OUTPUT);

               AudioAttributes attributes = config.getAudioAttributes();

               String deviceInfoText = null;

               // getAudioDeviceInfo on a playback configuration exists only from API 31.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  AudioDeviceInfo deviceInfo = config.getAudioDeviceInfo();

                  deviceInfoText = ", device null";

                  if (deviceInfo != null) {
                     deviceInfoText = ", device= " + deviceInfo.getProductName() + ", type=" + deviceInfo.getType();

                     audioRouteInfo
                             .withDeviceId(deviceInfo.getId())
                             .withPosition(deviceInfo.getType());
                  }
               }

               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  logInfo("onPlaybackConfigChanged " + attributes.toString() + deviceInfoText);
               } else {
                  logInfo("onPlaybackConfigChanged " + attributes.toString());
               }

               audioRouteInfo
                       .withContentType(attributes.getContentType())
                       .withUsage(attributes.getUsage());

               audioRouteInfos.add(audioRouteInfo);
            }

            // Same duplicate and empty-list check as for recordings, against the output list.
            if (audioRouteInfos.isEmpty() || lastSentOutputAudioRouteInfo.equals(audioRouteInfos)) {
               // no need to notify, return do nothing
               return;
            }

            notifyStageObjsAudioRouteChanged(audioRouteInfos.toArray(new AudioRouteInfo[0]));
            lastSentOutputAudioRouteInfo = audioRouteInfos;
         }
      };

      // android 12+ listeners
      mModeListener = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? null : mode -> logInfo("audio mode changed to " + mode);

      // register a communication device change listener supported from S+
      mCommunicationDeviceListener = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
              audioDeviceInfo -> {
                 String message = " device null ";
                 if (audioDeviceInfo != null) {
                    message = " device " + audioDeviceInfo.getProductName() + "with type=" + audioDeviceInfo.getType();
                 }
                 logInfo("communication device changed to " + message);
              } : null;

      // Runs on the main looper after the delay; it reads mCurrentRequestedAudioMode at run time,
      // so Stages get voice communication playback exactly when the latest requested mode is
      // MODE_IN_COMMUNICATION.
      mDelayedRestartStream = () -> {
         logInfo("restart stream after 2 seconds (requested mode=" + mCurrentRequestedAudioMode + ")");
         shouldUseVoiceCommunicationForAudioPlayback(mCurrentRequestedAudioMode == AudioManager.MODE_IN_COMMUNICATION);
      };

      // Mode follows the SCO link: connect asks for MODE_IN_COMMUNICATION, disconnect for
      // MODE_NORMAL, each with a restart event so Stages switch playback; a request matching the
      // current mode is only logged.
      mBluetoothScoCallback = new Bluetooth.BluetoothScoConnectedCallback() {
         @Override
         public void onBluetoothScoConnected() {
            if (mCurrentRequestedAudioMode == AudioManager.MODE_IN_COMMUNICATION) {
               logInfo("MODE_IN_COMMUNICATION already when bluetooth SCO connected");
            } else {
               logInfo("Setting MODE_IN_COMMUNICATION since bluetooth SCO connected");
               setMode(AudioManager.MODE_IN_COMMUNICATION, true);
            }
         }

         @Override
         public void onBluetoothScoDisconnected() {
            if (mCurrentRequestedAudioMode == AudioManager.MODE_NORMAL) {
               logInfo("MODE_NORMAL already when bluetooth SCO disconnected");
            } else {
               logInfo("Setting MODE_NORMAL since bluetooth SCO disconnected");
               setMode(AudioManager.MODE_NORMAL, true);
            }
         }
      };

      // Main-looper handler shared by the platform callbacks, the delayed restart and
      // initStageAudio.
      mMainHandler = new Handler(Looper.getMainLooper());
      mRegisteredStageObjects = new ArrayList<>();
      mRegisteredPublishAudioStreams = new HashMap<>();
      mRegisterLock = new Object();

      // the session and audio are initialized once we have either DeviceDiscovery or Stage objects created
      // that are using this module.
      mInitSessionDone = new AtomicBoolean(false);
      mInitAudioDone = new AtomicBoolean(false);

      // log an error if we can't modify audio settings
      if (mContext.checkPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {
         logError("Permission MODIFY_AUDIO_SETTINGS is not granted");
      }

      // note that the following function call MUST be after all variables are initialized in this
      // constructor, including the mRegisterLock and mRegisteredStageObjects
      setPreset(UseCasePreset.VIDEO_CHAT);
   }

   /**
    * Enable or disable this class managing audio mode for the app globally.
    *
    * There cannot be active Stage or DeviceDiscovery instances when this is called.
    */
   public void setAudioModeManagementEnabled(boolean enable) {
      // The flag is read by setMode and applyAutoSpeakerphone; when false neither touches mode or
      // speaker, though applyAutoSpeakerphone still refreshes knownDevices.
      throwIfRegisteredStageObjects(
              "Cannot change audio mode management enabled state while there are unreleased instances of Stage or DeviceDiscovery");
      logDebug(String.format(Locale.US, "setAudioModeManagementEnabled(%b)", enable));

      mIsAudioModeManagementEnabled = enable;
   }

   /**
    * Turn on or off echo cancellation.
    */
   public void enableEchoCancellation(boolean enabled) {
      throwIfRegisteredStageObjects(
              "Cannot change echo cancellation state while there are unreleased instances of Stage or " +
                      "DeviceDiscovery");
      logDebug(String.format(Locale.US, "enableEchoCancellation(%b)", enabled));

      // Stored before the native call, so isEchoCancellationEnabled reports the requested value
      // whatever native code does with it.
      mEnableEchoCancellation = enabled;
      enableEchoCancellationImpl(enabled);
   }

   public boolean isEchoCancellationEnabled() {
      return mEnableEchoCancellation;
   }

   /*
    * Each broadcasting application is different, and uses specialized recording/sound handling
    * features. To accommodate this, a number of hardcoded PROFILES are available, which cover common use cases.
    * The default profile is VIDEO_CHAT.
    */
   public void setPreset(UseCasePreset preset) throws IllegalStateException {
      // Sets the three fields from the preset, turns echo cancellation on only for VIDEO_CHAT,
      // then setParameters(true) sends the preset values to native code and replaces the fields
      // with the native overrides. So getters can differ from the preset: with STUDIO, if the
      // usage override returned 2, getUsage would give VOICE_COMMUNICATION.
      throwIfRegisteredStageObjects(
              "Cannot change preset while there are unreleased instances of Stage or DeviceDiscovery");
      logDebug(String.format(Locale.US, "setPreset(%s) -- overrides may apply, not calculated yet", preset));

      mSource = preset.source;
      mContentType = preset.contentType;
      mUsage = preset.usage;

      // enableEchoCancellation repeats the registration check, which passes here because it just
      // passed above.
      enableEchoCancellation(preset == UseCasePreset.VIDEO_CHAT);

      setParameters(true);
   }

   /**
    * Values are sent with applyOverrides false, so the fields keep exactly what was given; echo
    * cancellation is left as it was.
    */
   public void setConfiguration(@NonNull Source source, @NonNull ContentType contentType, @NonNull Usage usage) throws IllegalStateException {
      throwIfRegisteredStageObjects(
              "Cannot change configuration while there are unreleased instances of Stage or DeviceDiscovery");
      logDebug(String.format(Locale.US,
              "setConfiguration(source=%s, contentType=%s, usage=%s) -- overrides (if any) will not " +
                      "apply", source, contentType, usage));

      mSource = source;
      mContentType = contentType;
      mUsage = usage;

      setParameters(false);
   }

   public Source getSource() {
      return mSource;
   }

   public ContentType getContentType() {
      return mContentType;
   }

   public Usage getUsage() {
      return mUsage;
   }

   /*
       StageAudioManager is a singleton; this ensures that there's only one end point for
       interactions with the native code layer.
    */
   public static StageAudioManager getInstance(Context context) {
      // Only the first caller's context is used; later calls return the existing instance and
      // ignore their argument.
      synchronized (gInstanceLock) {
         if (StageAudioManager.gInstance == null) {
            StageAudioManager.gInstance = new StageAudioManager(context.getApplicationContext());
         }
      }

      return gInstance;
   }

   /**
    * Calls AudioManager.setMode only when the request differs from the last one this class sent,
    * so a mode changed elsewhere is not reapplied by a same-value request. With a restart event,
    * NORMAL to IN_COMMUNICATION at 0 s then back to NORMAL at 1 s yields one Stage call at 3 s
    * with voice communication off.
    */
   private void setMode(@AudioManagerMode int audioMode, boolean sendRestartEvent) {
      logInfo("setMode " + audioMode);

      // The requested mode is not recorded when management is disabled, so enabling it later
      // compares against the older value.
      if (!mIsAudioModeManagementEnabled) {
         logInfo("Audio mode management is disabled, not touching audio mode (requested mode=" + audioMode + ")");
         return;
      }

      if (audioMode != mCurrentRequestedAudioMode) {
         mAudioManager.setMode(audioMode);
         mCurrentRequestedAudioMode = audioMode;
         if (sendRestartEvent) {
            mMainHandler.removeCallbacks(mDelayedRestartStream);
            mMainHandler.postDelayed(mDelayedRestartStream, RESTART_STREAM_DELAY_MS);
         }
      } else {
         logInfo("Already requested mode=" + audioMode);
      }
   }

   private void onAudioDevicesAddedImpl(AudioDeviceInfo[] addedDevices) {
      logDebug("onAudioDevicesAddedImpl");
      // Events outside the registered period are dropped; on registration the platform reports the
      // devices already connected, which is how existing bluetooth microphones are first counted.
      if (!mCallbacksRegistered) {
         return;
      }

      for (AudioDeviceInfo deviceInfo : addedDevices) {
         // Each added SCO or BLE headset device is counted; with non-VOICE_COMMUNICATION usage and
         // a default microphone published, the mode moves to MODE_IN_COMMUNICATION.
         // VOICE_COMMUNICATION usage gets its mode from onJoinStarted instead.
         if (isBluetoothMicrophone(deviceInfo.getType())) {
            mBluetoothMicrophoneCount++;
            if ((mUsage != Usage.VOICE_COMMUNICATION) && isPublishingDefaultMicrophone()) {
               setMode(AudioManager.MODE_IN_COMMUNICATION, true);
            }
         }
      }

      boolean reapplySpeakerPhone = false;
      for (AudioDeviceInfo deviceInfo : addedDevices) {
         int id = deviceInfo.getId();
         int type = deviceInfo.getType();
         // A device counts as new when its id is missing from the snapshot (get returns -1) or its
         // type changed; only headphone, USB or bluetooth types trigger a routing pass.
         if (knownDevices.get(id, -1) != type) {
            if (isInterestingDeviceType(type)) {
               reapplySpeakerPhone = true;
            }
         }
      }
      if (reapplySpeakerPhone) {
         applyAutoSpeakerphone();
      }

      logDebug("onAudioDevicesAddedImpl bluetooth mic count=" + mBluetoothMicrophoneCount);
   }

   private void onAudioDevicesRemovedImpl(AudioDeviceInfo[] removedDevices) {
      logDebug("onAudioDevicesRemovedImpl");
      if (!mCallbacksRegistered) {
         return;
      }

      for (AudioDeviceInfo deviceInfo : removedDevices) {
         if (isBluetoothMicrophone(deviceInfo.getType())) {
            // With non-VOICE_COMMUNICATION usage, losing the last bluetooth microphone returns to
            // MODE_NORMAL regardless of which streams are published.
            mBluetoothMicrophoneCount--;
            if ((mUsage != Usage.VOICE_COMMUNICATION) && (mBluetoothMicrophoneCount < 1)) {
               setMode(AudioManager.MODE_NORMAL, true);
            }
         }
      }

      boolean reapplySpeakerPhone = false;
      for (AudioDeviceInfo deviceInfo : removedDevices) {
         int id = deviceInfo.getId();
         int type = deviceInfo.getType();
         // Removal triggers a routing pass only for devices present in the last snapshot and of an
         // interesting type.
         if (knownDevices.get(id, -1) != -1) {
            if (isInterestingDeviceType(type)) {
               reapplySpeakerPhone = true;
            }
         }
      }
      if (reapplySpeakerPhone) {
         applyAutoSpeakerphone();
      }

      logDebug("onAudioDevicesRemovedImpl bluetooth mic count=" + mBluetoothMicrophoneCount);
   }

   /**
    * Every descriptor is recorded by URN first, so video devices also count as published streams.
    * Then, for non-VOICE_COMMUNICATION usage: a bluetooth microphone, or the default microphone
    * while at least one bluetooth microphone is connected, selects MODE_IN_COMMUNICATION. For
    * example, default mic with count 0 leaves the mode alone; default mic with count 1 switches
    * it.
    */
   void registerPublishAudioDevice(Device.Descriptor descriptor) {
      logDebug(String.format(Locale.US, "registerPublishAudioDevice %s", descriptor.deviceId));

      // putIfAbsent keeps the first descriptor for a URN, so publishing the same URN twice does
      // not replace it.
      mRegisteredPublishAudioStreams.putIfAbsent(descriptor.urn, descriptor);

      if (mUsage == Usage.VOICE_COMMUNICATION) {
         logInfo("Not changing mode because usage is VOICE_COMMUNICATION");
         return;
      }

      // do not change mode for mic input when publishing a video device (camera/user-image/screen)
      if (descriptor.type == Device.Descriptor.DeviceType.CAMERA || descriptor.type == Device.Descriptor.DeviceType.USER_IMAGE
              || descriptor.type == Device.Descriptor.DeviceType.SCREEN) {
         logInfo("Not changing mode for video device: " + descriptor.urn);
         return;
      }

      // register a bluetooth device connected callback
      Bluetooth.registerBluetoothScoConnectedCallback(mBluetoothScoCallback);

      if (descriptor.type != Device.Descriptor.DeviceType.MICROPHONE) {
         logInfo("Not changing mode because not attaching mic");
         return;
      }

      if ((descriptor.position == Device.Descriptor.Position.BLUETOOTH) || descriptor.isDefault) {
         if ((descriptor.isDefault) && (mBluetoothMicrophoneCount < 1)) {
            logInfo("Not changing mode because default but no bluetooth mics");
            return;
         }

         logInfo("Setting MODE_IN_COMMUNICATION");
         setMode(AudioManager.MODE_IN_COMMUNICATION, true);
      } else {
         logInfo("Not changing mode because this is a non-default, non-bluetooth mic");
      }
   }

   /**
    * For non-VOICE_COMMUNICATION usage, the mode returns to MODE_NORMAL unless a remaining stream
    * is a bluetooth device or a default device while a bluetooth microphone is connected. E.g.
    * only a non-default wired mic left gives MODE_NORMAL; a default mic left with count 1 keeps
    * MODE_IN_COMMUNICATION.
    */
   void deregisterPublishAudioStream(Device.Descriptor descriptor) {
      logDebug(String.format(Locale.US, "deregisterPublishAudioStream %s", descriptor.deviceId));

      mRegisteredPublishAudioStreams.remove(descriptor.urn);

      if (mUsage == Usage.VOICE_COMMUNICATION) {
         logInfo("Not changing mode because usage is VOICE_COMMUNICATION");
         return;
      }

      // if we are not publishing any audio streams, let's deregister the bluetooth connected callback
      if (mRegisteredPublishAudioStreams.isEmpty()) {
         logInfo("Setting MODE_NORMAL because not publishing audio");
         setMode(AudioManager.MODE_NORMAL, true);
         Bluetooth.deregisterBluetoothScoConnectedCallback();
         return;
      }

      // switching back to MODE_NORMAL is only allowed when no remaining stream uses a bluetooth microphone
      boolean allAreNotInCommunication = true;

      for (Device.Descriptor existingAudioDescriptor : mRegisteredPublishAudioStreams.values()) {
         if (existingAudioDescriptor.position == Device.Descriptor.Position.BLUETOOTH) {
            allAreNotInCommunication = false;
         }

         if (existingAudioDescriptor.isDefault && mBluetoothMicrophoneCount > 0) {
            allAreNotInCommunication = false;
         }
      }

      if (allAreNotInCommunication) {
         logInfo("Setting MODE_NORMAL");
         setMode(AudioManager.MODE_NORMAL, true);
      } else {
         logInfo("Shouldn't move to MODE_NORMAL because we are using a bluetooth microphone");
      }
   }

   /**
    * The overloads limit registration to Stage and DeviceDiscovery, though both share the same
    * untyped list.
    */
   void registerStageObject(Stage stage) {
      registerStageObjectImpl(stage);
   }

   void registerStageObject(DeviceDiscovery deviceDiscovery) {
      registerStageObjectImpl(deviceDiscovery);
   }

   void unregisterStageObject(Stage stage) {
      unregisterStageObjectImpl(stage);
   }

   void unregisterStageObject(DeviceDiscovery deviceDiscovery) {
      unregisterStageObjectImpl(deviceDiscovery);
   }

   /**
    * Only VOICE_COMMUNICATION usage sets the mode here; no restart event is sent, so Stages are
    * not told to switch playback by this call.
    */
   void onJoinStarted(Stage stage) {
      if (mUsage != Usage.VOICE_COMMUNICATION) {
         return;
      }
      // when the join starts, set MODE_IN_COMMUNICATION

      logDebug("onJoinStarted: Setting MODE_IN_COMMUNICATION");
      setMode(AudioManager.MODE_IN_COMMUNICATION, false);
   }

   /**
    * Blocks the caller until initAudioImpl has run on the main looper, so callbacks and speaker
    * routing are in place on return; the flag check skips the post once done, and an interrupt
    * ends the wait early.
    */
   void initStageAudio(Stage stage) {
      if (mInitAudioDone.get()) {
         return;
      }

      CountDownLatch countDown = new CountDownLatch(1);
      mMainHandler.post(
              () -> {
                 initAudioImpl();
                 countDown.countDown();
              });
      try {
         countDown.await();
      } catch (InterruptedException e) {
      }
   }

   /**
    * Rechecked on the main thread because several posts may be queued before the first one runs.
    */
   private void initAudioImpl() {
      if (mInitAudioDone.get()) {
         return;
      }
      registerCallbacks();
      applyAutoSpeakerphone();
      mInitAudioDone.set(true);
   }


   /**
    * The flag is set before registering because the device handlers drop events while it is false.
    * Each later registration happens only if the earlier callback objects exist, and the mode and
    * communication-device listeners are added only on API 31+.
    */
   private void registerCallbacks() {
      if (mDeviceCallback == null) {
         return;
      }
      if (mCallbacksRegistered) {
         return;
      }
      mCallbacksRegistered = true;

      mAudioManager.registerAudioDeviceCallback(mDeviceCallback, mMainHandler);
      if (mRecordingCallback == null) {
         return;
      }

      mAudioManager.registerAudioRecordingCallback(mRecordingCallback, mMainHandler);

      if (mPlaybackCallback == null) {
         return;
      }

      mAudioManager.registerAudioPlaybackCallback(mPlaybackCallback, mMainHandler);

      if (mModeListener == null || mCommunicationDeviceListener == null) {
         return;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         mAudioManager.addOnModeChangedListener(mContext.getMainExecutor(), mModeListener);
         mAudioManager.addOnCommunicationDeviceChangedListener(mContext.getMainExecutor(),
                 mCommunicationDeviceListener);
      }
   }

   /**
    * Undoes registerCallbacks in the same order; each unregister is wrapped so an
    * IllegalArgumentException is logged and the rest still run. The SCO callback is removed here
    * only in the API 31+ branch.
    */
   private void deregisterCallbacks() {
      if (mDeviceCallback == null) {
         return;
      }
      if (!mCallbacksRegistered) {
         return;
      }
      mCallbacksRegistered = false;

      try {
         mAudioManager.unregisterAudioDeviceCallback(mDeviceCallback);
         mBluetoothMicrophoneCount = 0;
      } catch (IllegalArgumentException e) {
         logWarn("Already unregistered audio device callback");
      }

      if (mRecordingCallback == null) {
         return;
      }

      try {
         mAudioManager.unregisterAudioRecordingCallback(mRecordingCallback);
      } catch (IllegalArgumentException e) {
         logWarn("Already unregistered audio recording callback");
      }

      if (mPlaybackCallback == null) {
         return;
      }

      try {
         mAudioManager.unregisterAudioPlaybackCallback(mPlaybackCallback);
      } catch (IllegalArgumentException e) {
         logWarn("Already unregistered audio playback callback");
      }

      if (mModeListener == null || mCommunicationDeviceListener == null) {
         return;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         try {
            mAudioManager.removeOnModeChangedListener(mModeListener);
         } catch (IllegalArgumentException e) {
            logWarn("Already removed mode changed listener");
         }

         try {
            mAudioManager.removeOnCommunicationDeviceChangedListener(mCommunicationDeviceListener);
         } catch (IllegalArgumentException e) {
            logWarn("Already removed communication device listener");
         }
         Bluetooth.deregisterBluetoothScoConnectedCallback();
      }
   }

   /**
    * Refreshes knownDevices even when management is disabled, so device add and remove detection
    * keeps working. With management on, a connected bluetooth or headphone sink moves routing away
    * from the built-in speaker; otherwise the built-in speaker is selected. Example: plugging a
    * wired headset clears the speaker, unplugging it selects the speaker again.
    */
   private void applyAutoSpeakerphone() {
      logDebug("applyAutoSpeakerphone");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         List<AudioDeviceInfo> devices = mAudioManager.getAvailableCommunicationDevices();
         knownDevices.clear();

         for (AudioDeviceInfo device : devices) {
            knownDevices.put(device.getId(), device.getType());
         }

         if (!mIsAudioModeManagementEnabled) {
            logInfo("Audio mode management is disabled, not applying speaker device");
            return;
         }
         AudioDeviceInfo internalSpeaker = null;
         boolean turnSpeakerOff = false;
         // Search for the internal speaker
         for (AudioDeviceInfo device : devices) {
            if (!device.isSink()) {
               continue;
            }
            if (isBluetoothOutput(device.getType()) || isHeadphoneOutput(device.getType())) {
               turnSpeakerOff = true;
            } else if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
               internalSpeaker = device;
            }
         }
         if (turnSpeakerOff) {
            // Only a speaker this class selected is cleared, and only while the system still
            // reports the built-in speaker as the communication device; otherwise the stored id
            // stays.
            if (mCurrentSpeakerDeviceId != 0) {
               AudioDeviceInfo currentCommunicationDevice =
                       mAudioManager.getCommunicationDevice();
               if (currentCommunicationDevice != null && currentCommunicationDevice.getType()
                       == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                  logInfo("Clearing speaker communication device");
                  mAudioManager.clearCommunicationDevice();
                  mCurrentSpeakerDeviceId = 0;
               }
            }
         } else if (internalSpeaker != null) {
            logInfo("Setting speaker as communication device");
            // Check that we haven't already called setCommunicationDevice with this device
            if (mCurrentSpeakerDeviceId != internalSpeaker.getId()) {
               if (mAudioManager.setCommunicationDevice(internalSpeaker)) {
                  mCurrentSpeakerDeviceId = internalSpeaker.getId();
               } else {
                  logError("Unable to enable set communication device to speaker");
               }
            }
         }
      } else {
         AudioDeviceInfo[] devices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
         knownDevices.clear();

         for (AudioDeviceInfo device : devices) {
            knownDevices.put(device.getId(), device.getType());
         }

         if (!mIsAudioModeManagementEnabled) {
            logInfo("Audio mode management is disabled, not applying speaker device");
            return;
         }

         // Below API 31 routing uses the speakerphone flag; it is turned off only if this class
         // turned it on, as tracked by mSetSpeakerDevice.
         boolean bluetoothOrHeadphoneConnected = false;

         for (AudioDeviceInfo device : devices) {
            if (device.isSink() && (isBluetoothOutput(device.getType()) || isHeadphoneOutput(
                    device.getType()))) {
               bluetoothOrHeadphoneConnected = true;
            }
         }

         if (!bluetoothOrHeadphoneConnected) {
            // no bluetooth or headphone output is connected: set the speakerphone on manually so that
            // if the user
            // is on MODE_IN_COMMUNICATION, we still use the speaker and not the earpiece.

            logInfo("Setting speakerphone on");
            mSetSpeakerDevice = true;
            mAudioManager.setSpeakerphoneOn(true);
         } else if (mSetSpeakerDevice) {
            // only set the speakerphone off if we toggled it on
            logInfo("Setting speakerphone off");
            mAudioManager.setSpeakerphoneOn(false);
            mSetSpeakerDevice = false;
         }
      }
   }

   /**
    * Prunes cleared references and compares by identity, so registering the same object twice adds
    * one entry. When the list reaches one entry, native AEC and NS are each enabled only for
    * VOICE_COMMUNICATION source on API 29+ with a supported effect, and a session id is generated
    * only if one of them is on.
    */
   private void registerStageObjectImpl(@NonNull Object stageObject) {
      logInfo("registering: " + stageObject);

      synchronized (mRegisterLock) {
         boolean existsAlready = false;
         Iterator<WeakReference<Object>> iterator = mRegisteredStageObjects.iterator();

         while (iterator.hasNext()) {
            Object obj = iterator.next().get();
            if (obj == null) {
               iterator.remove();
            } else {
               if (obj == stageObject) {
                  existsAlready = true;
               }
            }
         }

         if (!existsAlready) {
            mRegisteredStageObjects.add(new WeakReference<>(stageObject));

            // Size is checked after pruning, so if earlier objects were collected without being
            // unregistered, a new registration repeats this setup.
            if (mRegisteredStageObjects.size() == 1) {
               // no init session attempt since the very start/after deregistering all
               mInitSessionDone.set(false);

               synchronized (mEffectsLock) {
                  // Native Android AEC and NS are only used on Android version 29+ and only for
                  // voice chat case.
                  if (mSource == Source.VOICE_COMMUNICATION) {
                     mEnableNativeAEC = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                             && isNativeAECSupported();

                     mEnableNativeNS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                             && isNativeNSSupported();
                  } else {
                     mEnableNativeAEC = false;
                     mEnableNativeNS = false;
                  }

                  if (mEnableNativeAEC || mEnableNativeNS) {
                     // create the session id
                     mEffectsSessionId =
                             mAudioManager.generateAudioSessionId();

                  } else {
                     mEffectsSessionId = AudioManager.AUDIO_SESSION_ID_GENERATE;
                  }

                  logInfo(String.format(Locale.US,
                          "Using Native Android AEC: %s, Native Android NS: %s, session id = %d",
                          mEnableNativeAEC, mEnableNativeNS, mEffectsSessionId));

                  // pass the session id and effect flags to native code
                  setSessionIdImpl(mEffectsSessionId, mEnableNativeAEC, mEnableNativeNS);
               }
            }
         }
      }
   }

   /**
    * Removes the given object and any cleared references. When none remain, the mode returns to
    * MODE_NORMAL without a restart event, native effects are released, both init flags are reset
    * so the next registration reinitializes, and platform callbacks are removed.
    */
   private void unregisterStageObjectImpl(@NonNull Object stageObject) {
      logInfo("deregistering: " + stageObject);

      synchronized (mRegisterLock) {
         Iterator<WeakReference<Object>> iterator = mRegisteredStageObjects.iterator();

         while (iterator.hasNext()) {
            Object obj = iterator.next().get();

            if (obj == null || obj == stageObject) {
               iterator.remove();
            }
         }

         if (mRegisteredStageObjects.isEmpty()) {
            loadDeviceConfig(mContext); // Reload config on each start.
            setMode(AudioManager.MODE_NORMAL, false);

            synchronized (mEffectsLock) {
               if (mEffectNativeAEC != null) {
                  mEffectNativeAEC.release();
                  mEffectNativeAEC = null;
               }
               if (mEffectNativeNS != null) {
                  mEffectNativeNS.release();
                  mEffectNativeNS = null;
               }
               mEffectsSessionId = AudioManager.AUDIO_SESSION_ID_GENERATE;
               mEnableNativeAEC = false;
               mEnableNativeNS = false;
               mInitSessionDone.set(false);
               mInitAudioDone.set(false);
            }

            deregisterCallbacks();
         }
      }
   }

   /**
    * Synchronized on this instance, separate from mRegisterLock and mEffectsLock.
    */
   private void loadDeviceConfig(Context context) {
      synchronized (this) {
         loadDeviceConfigImpl(context);
      }
   }

   /**
    * Runs from the delayed restart on the main thread; only live Stage entries are told,
    * DeviceDiscovery entries are skipped.
    */
   private void shouldUseVoiceCommunicationForAudioPlayback(boolean shouldUseVoiceCommunication) {
      synchronized (mRegisterLock) {
         Iterator<WeakReference<Object>> iterator = mRegisteredStageObjects.iterator();

         while (iterator.hasNext()) {
            Object obj = iterator.next().get();

            if (obj instanceof Stage) {
               logInfo("Stage: setVoiceCommunication=" + shouldUseVoiceCommunication);
               ((Stage) obj).setVoiceCommunication(shouldUseVoiceCommunication);
            }
         }
      }
   }

   /**
    * Prunes cleared references first, so only reachable objects block a change. The message lists
    * them by toString, e.g. "StageAudioManager: Cannot change preset ...: [a, b]".
    */
   private void throwIfRegisteredStageObjects(String message) throws IllegalStateException {
      synchronized (mRegisterLock) {
         List<Object> existingStageObjects = new ArrayList<>();
         Iterator<WeakReference<Object>> iterator = mRegisteredStageObjects.iterator();

         while (iterator.hasNext()) {
            Object obj = iterator.next().get();

            if (obj == null) {
               iterator.remove();
            } else {
               existingStageObjects.add(obj);
            }
         }

         if (existingStageObjects.isEmpty()) {
            return;
         }

         StringBuilder messageBuilder = new StringBuilder();

         messageBuilder.append("StageAudioManager: ").append(message).append(": [");

         for (int i = 0; i < existingStageObjects.size(); ++i) {
            if (i != 0) {
               messageBuilder.append(", ");
            }

            messageBuilder.append(existingStageObjects.get(i));
         }

         messageBuilder.append("]");

         throw new IllegalStateException(messageBuilder.toString());
      }
   }

   /**
    * Stage.audioRouteChanged is called while mRegisterLock is held.
    */
   private void notifyStageObjsAudioRouteChanged(AudioRouteInfo[] audioRouteInfos) {
      synchronized (mRegisterLock) {
         Iterator<WeakReference<Object>> iterator = mRegisteredStageObjects.iterator();

         while (iterator.hasNext()) {
            Object obj = iterator.next().get();

            if (obj instanceof Stage) {
               ((Stage) obj).audioRouteChanged(audioRouteInfos);
            }
         }
      }
   }

   private boolean isNativeAECSupported() {
      return isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_AEC, "echo_cancellation");
   }

   private boolean isNativeNSSupported() {
      return isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_NS, "noise_suppression");
   }

   /**
    * The first available effect of the requested type decides: one implemented by the Android Open
    * Source Project is rejected, otherwise native code allows or denies it by effect name and UUID
    * string. No matching type, or no effect list, gives false.
    */
   private boolean isEffectTypeAvailable(UUID effectType, String effectName) {
      AudioEffect.Descriptor[] effects = getAvailableEffects();
      if (effects == null) {
         logInfo("No available native audio effects");
         return false;
      }
      for (AudioEffect.Descriptor d : effects) {
         if (d.type.equals(effectType)) {
            if (d.implementor.equals("The Android Open Source Project")) {
               logInfo("Native audio effect " + effectName + " implemented by AOSP, will not enable");
               return false;
            }
            boolean allowed = isAudioEffectAllowed(effectName, String.valueOf(d.uuid));
            if (!allowed) {
               logInfo("Native audio effect " + effectName + " on denylist, will not enable");
            }
            return allowed;
         }
      }
      logInfo("Audio effect " + effectName + " not found among available native effects");
      return false;
   }

   /**
    * Only a non-null result is cached, so a null query is repeated on the next call.
    */
   private AudioEffect.Descriptor[] getAvailableEffects() {
      if (mCachedAudioEffects != null) {
         return mCachedAudioEffects;
      }
      mCachedAudioEffects = AudioEffect.queryEffects();
      return mCachedAudioEffects;
   }

   /**
    * True for any published descriptor marked default, whatever its type.
    */
   private boolean isPublishingDefaultMicrophone() {
      for (Device.Descriptor descriptor : mRegisteredPublishAudioStreams.values()) {
         if (descriptor.isDefault) {
            return true;
         }
      }

      return false;
   }

   @Keep
   // this method is called from native code only
   private static void initAudioSessionFromNative(Context context) {
      getInstance(context).initAudioSession();
   }

   private void initAudioSession() {
      if (mInitSessionDone.get()) {
         return;
      }
      initAudioSessionImpl();
   }

   private void initAudioSessionImpl() {
      // A non-positive id means no native effects were chosen, so the session is marked done
      // without creating any.
      if (mEffectsSessionId <= 0) {
         mInitSessionDone.set(true);
         return;
      }

      if (mInitSessionDone.get()) {
         return;
      }

      logInfo("Initializing Native Android effects for session = " + mEffectsSessionId);

      // Each effect is created only if enabled and not already held. Creation failures are logged
      // and the session is still marked done, so no retry happens until the last object
      // unregisters. An effect that could not be enabled is still kept, so it is released on
      // teardown.
      synchronized (mEffectsLock) {
         // no init audio attempt since the very beginning or after deregistering all
         if (mEnableNativeAEC && mEffectNativeAEC == null) {
            try {
               AudioEffect audioEffect =
                       AcousticEchoCanceler.create(mEffectsSessionId);
               if (audioEffect == null) {
                  logWarn("Native Android AEC failed to create");
               } else {
                  AudioEffect.Descriptor effectDesc = audioEffect.getDescriptor();
                  logInfo(
                          String.format(Locale.US,
                                  "Native Android AEC effect: %s %s %s",
                                  effectDesc.name, effectDesc.uuid, effectDesc.implementor));

                  if (audioEffect.getEnabled()) {
                     logInfo("Native Android AEC is already enabled");
                  } else {
                     if (audioEffect.setEnabled(true)
                             == AudioEffect.SUCCESS) {
                        logInfo("Native Android AEC is successfully enabled");
                     } else {
                        logWarn("Native Android AEC could not be enabled");
                     }
                  }
                  mEffectNativeAEC = audioEffect;
               }
            } catch (Exception e) {
               logError("Cannot initialize Native Android AEC", e);
            }
         }
         if (mEnableNativeNS && mEffectNativeNS == null) {
            try {
               AudioEffect audioEffect = NoiseSuppressor.create(mEffectsSessionId);
               if (audioEffect == null) {
                  logWarn("Native Android NS failed to create");
               } else {
                  AudioEffect.Descriptor effectDesc = audioEffect.getDescriptor();
                  logInfo(
                          String.format(Locale.US,
                                  "Native Android NS effect: %s %s %s",
                                  effectDesc.name, effectDesc.uuid, effectDesc.implementor));

                  if (audioEffect.getEnabled()) {
                     logInfo("Native Android NS is already enabled");
                  } else {
                     if (audioEffect.setEnabled(true) == AudioEffect.SUCCESS) {
                        logInfo("Native Android NS is successfully enabled");
                     } else {
                        logWarn("Native Android NS could not be enabled");
                     }
                  }
                  mEffectNativeNS = audioEffect;
               }
            } catch (Exception e) {
               logError("Cannot initialize native NS", e);
            }
         }
      }

      mInitSessionDone.set(true);
   }

   // sets native defaults
   private void setParameters(boolean applyOverrides) {
      // Sends the current values to native code; with overrides, the three fields are replaced by
      // values read back, and fromInt throws IllegalArgumentException if native code returns a
      // number no enum constant has.
      setParametersImpl(
              mSource.value, mContentType.value, mUsage.value, applyOverrides);

      if (applyOverrides) {
         mSource = Source.fromInt(getSourceOverride());
         mContentType = ContentType.fromInt(getContentTypeOverride());
         mUsage = Usage.fromInt(getUsageOverride());
      }
   }

   // logging
   private void logDebug(String message) {
      // Each log level also emits an analytics trace sample with the same text.
      Logging.d(TAG + ": " + message);
      Analytics.emitAudioTraceSample(TAG, message);
   }

   private void logInfo(String message) {
      Logging.i(TAG + ": " + message);
      Analytics.emitAudioTraceSample(TAG, message);
   }

   private void logWarn(String message) {
      Logging.w(TAG + ": " + message);
      Analytics.emitAudioTraceSample(TAG, message);
   }

   private void logError(String message) {
      Logging.e(TAG + ": " + message);
      Analytics.emitAudioTraceSample(TAG, message);
   }

   private void logError(String message, Throwable exception) {
      Logging.e(TAG + ": " + message, exception);
      // String concatenation turns a null exception message into "null" in the trace sample.
      Analytics.emitAudioTraceSample(TAG, message + ": " + exception.getMessage());
   }

   /**
    * Only SCO and BLE headset types count as microphones; isBluetoothOutput adds A2DP and BLE
    * speaker, which are output only.
    */
   private boolean isBluetoothMicrophone(int deviceType) {
      return (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) || (
              deviceType == AudioDeviceInfo.TYPE_BLE_HEADSET);
   }

   private boolean isBluetoothOutput(int deviceType) {
      return (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) || (
              deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) || (
              deviceType == AudioDeviceInfo.TYPE_BLE_HEADSET) || (
              deviceType == AudioDeviceInfo.TYPE_BLE_SPEAKER);
   }

   /**
    * USB devices count as headphones here, so they also move routing off the speaker.
    */
   private boolean isHeadphoneOutput(int deviceType) {
      return deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceType
              == AudioDeviceInfo.TYPE_WIRED_HEADSET
              || deviceType == AudioDeviceInfo.TYPE_USB_HEADSET || deviceType
              == AudioDeviceInfo.TYPE_USB_DEVICE;
   }

   /**
    * Types whose arrival or removal triggers applyAutoSpeakerphone: headphone types, USB accessory
    * and all bluetooth output types.
    */
   private boolean isInterestingDeviceType(int deviceType) {
      return deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceType
              == AudioDeviceInfo.TYPE_WIRED_HEADSET
              || deviceType == AudioDeviceInfo.TYPE_USB_HEADSET || deviceType
              == AudioDeviceInfo.TYPE_USB_DEVICE
              || deviceType == AudioDeviceInfo.TYPE_USB_ACCESSORY
              || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceType
              == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
              || deviceType == AudioDeviceInfo.TYPE_BLE_HEADSET || deviceType
              == AudioDeviceInfo.TYPE_BLE_SPEAKER;
   }

   // native functions called from Java
   private native void setSessionIdImpl(
           int sessionId, boolean enableNativeAEC, boolean enableNativeNS);

   /**
    * Receives the enum int values, not Android constants; applyOverrides tells native code whether
    * overrides apply to this call.
    */
   private native void setParametersImpl(
           int source, int contentType, int usage, boolean applyOverrides);

   private native void enableEchoCancellationImpl(boolean enable);

   private native void loadDeviceConfigImpl(Context context);

   private native boolean isAudioEffectAllowed(String effectName, String uuid);

   private native int getSourceOverride();

   private native int getContentTypeOverride();

   private native int getUsageOverride();

   /**
    * Bundles source, content type and usage; of the presets, only VIDEO_CHAT turns echo
    * cancellation on in setPreset and only its VOICE_COMMUNICATION source can enable native
    * effects at registration.
    */
   public enum UseCasePreset {
      STUDIO(Source.VOICE_PERFORMANCE, ContentType.MUSIC, Usage.MEDIA),

      // Use this preset if you only subscribe to a stage and do not publish to stage.
      // ContentType.MUSIC is used.
      // No need to call StageAudioManager.enableEchoCancellation() when using this preset.
      SUBSCRIBE_ONLY(Source.GENERIC, ContentType.MUSIC, Usage.MEDIA),
      VIDEO_CHAT(Source.VOICE_COMMUNICATION, ContentType.SPEECH, Usage.VOICE_COMMUNICATION);

      final Source source;
      final ContentType contentType;
      final Usage usage;

      UseCasePreset(Source source, ContentType contentType, Usage usage) {
         this.source = source;
         this.contentType = contentType;
         this.usage = usage;
      }
   }

   /**
    * The int values are what native code receives and what fromInt expects back from the override
    * getters.
    */
   public enum Source {
      GENERIC(0),
      VOICE_RECOGNITION(1),
      VOICE_COMMUNICATION(2),
      VOICE_PERFORMANCE(3),
      UNPROCESSED(4);

      final int value;

      Source(int value) {
         this.value = value;
      }

      /**
       * Linear search over the constants; a value none of them holds throws
       * IllegalArgumentException.
       */
      private static Source fromInt(int value) {
         for (Source source : values()) {
            if (source.value == value) {
               return source;
            }
         }
         throw new IllegalArgumentException("Invalid Source value: " + value);
      }
   }

   public enum ContentType {
      MOVIE(0),
      MUSIC(1),
      SPEECH(2);

      final int value;

      ContentType(int value) {
         this.value = value;
      }

      /**
       * Same lookup as Source.fromInt, throwing for any value other than 0, 1 or 2.
       */
      private static ContentType fromInt(int value) {
         for (ContentType contentType : values()) {
            if (contentType.value == value) {
               return contentType;
            }
         }
         throw new IllegalArgumentException("Invalid ContentType value: " + value);
      }
   }

   public enum Usage {
      GAME(0),
      MEDIA(1),
      VOICE_COMMUNICATION(2);

      final int value;

      Usage(int value) {
         this.value = value;
      }

      /**
       * Same lookup as Source.fromInt, throwing for any value other than 0, 1 or 2.
       */
      private static Usage fromInt(int value) {
         for (Usage usage : values()) {
            if (usage.value == value) {
               return usage;
            }
         }
         throw new IllegalArgumentException("Invalid Usage value: " + value);
      }
   }
}
