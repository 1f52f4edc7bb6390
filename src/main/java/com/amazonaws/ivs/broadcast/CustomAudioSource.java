/*
 * Audio source whose native resources are freed by release, with finalize as a logged fallback.
 */
package com.amazonaws.ivs.broadcast;

public class CustomAudioSource extends AudioSource implements Releasable {
    /** @noinspection SameParameterValue*/
    protected CustomAudioSource(final String deviceId, final long handle) {
        super(deviceId, handle);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (this.handle != 0) {
                Logging.e("CustomAudioSource not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            if (this.handle != 0) {
                releaseImpl(this.handle);
                this.handle = 0;
            }
        }
    }

    private native void releaseImpl(final long handle);
}
