package com.alneren.video.drm;

/** The DRM scheme of a licence (DRMDetails writes and reads it by name); no file names one of its schemes. */
public enum DRMProvider {
}
