/*
 * Queues incoming media samples and hands them out one at a time through take(), so the object is
 * both a filter that receives samples and the pullable source for the next filter. setOutput gives
 * this object to the downstream filter, which then pulls from it. Buffer keeps the sample list, a
 * read index and a play head, and every Buffer method that touches them holds the Buffer's lock.
 * seekTo rewinds the read index to a sync sample, while remove and clear drop samples and release
 * them.
 */
package com.amazonaws.ivs.player;

import android.os.Handler;

import java.util.ArrayList;

class BufferFilter implements Filter<MediaSample, Pullable<MediaSample>>, Pullable<MediaSample> {
    final String TAG = "BufferFilter";
    private final Buffer buffer = new Buffer();

    @Override
    public long bufferDurationMs() {
        // Integer division truncates toward zero, so 2,999 µs of buffered media reports as 2 ms.
        return buffer.bufferDurationUs() / 1000;
    }

    @Override
    public void endOfStream() {
        // Flags the last queued sample as end of stream; if nothing is queued, no sample carries
        // the flag.
        buffer.markLastEnded();
    }

    @Override
    public void setOutput(Filter<Pullable<MediaSample>, ?> output) {
        // The downstream filter receives this object itself and pulls samples with take() rather
        // than having them pushed.
        output.receive(this);
    }

    @Override
    public void receive(MediaSample sample) {
        buffer.add(sample);
    }

    @Override
    public void release(Handler handler) {
        if (handler != null) {
            // With a handler, the clear runs later on that handler's thread; without one it runs
            // at once on the caller's thread.
            handler.post(this::reset);
        } else {
            reset();
        }
    }

    @Override
    public void seekTo(long positionUs) {
        buffer.seekTo(positionUs);
    }

    @Override
    public void remove(long timeRangeStartUs, long timeRangeEndUs) {
        buffer.remove(timeRangeStartUs, timeRangeEndUs);
    }

    @Override
    public void reset() {
        buffer.clear();
    }

    @Override
    public MediaSample take() {
        MediaSample sample = buffer.takeNextSample();
        // Null means the read index has reached the end of the list.
        if (sample != null) {
            // True when the sample's decode time lies behind the furthest play head seen so far,
            // false when it is at or past it.
            sample.isDecodeOnlySeek = !buffer.updatePlayHead(sample.decodeTimeUs);
        }
        return sample;
    }

    public boolean hasEOS() {
        return buffer.hasEOS();
    }

    /**
     * decodeIndex points at the next sample to hand out; samples before it stay in the list until
     * removed, which lets seekTo rewind over them.
     */
    static class Buffer {
        private final ArrayList<MediaSample> inputSamples;
        private long playHeadPts;
        private int decodeIndex;

        Buffer() {
            this.decodeIndex = 0;
            playHeadPts = 0;
            inputSamples = new ArrayList<>();
        }

        /**
         * The play head only moves forward: with the play head at 1,000 µs, a sample at 900 µs
         * returns false and leaves it unchanged, and take() then marks that sample decode-only.
         */
        boolean updatePlayHead(long positionUs) {
            synchronized (this) {
                if (positionUs < playHeadPts) {
                    return false;
                }
                playHeadPts = positionUs;
            }
            return true;
        }

        /**
         * Picks the last sync sample whose decode time is at or before the target. Example: decode
         * times 0 (sync), 33, 66 (sync), 100 with a target of 80 stop the scan at 100 and give
         * index 2. With no such sync sample the index stays 0.
         */
        void seekTo(long positionUs) {
            synchronized (this) {
                playHeadPts = positionUs;
                decodeIndex = 0;
                for (int i = 0; i < inputSamples.size() && inputSamples.get(i).decodeTimeUs <= positionUs; i++) {
                    if (inputSamples.get(i).isSyncSample) {
                        decodeIndex = i;
                    }
                }
            }
        }

        void add(MediaSample sample) {
            synchronized (this) {
                inputSamples.add(sample);
                // While reading has not moved past the first sample, a sample whose presentation
                // time reaches the play head re-runs the seek so the index can land on a newer
                // sync sample. The nested lock is the same monitor, so the reentrant call does not
                // block.
                if (decodeIndex == 0) {
                    if (sample.presentationTimeUs >= playHeadPts) {
                        seekTo(playHeadPts);
                    }
                }
            }
        }

        void remove(long timeRangeStartUs, long timeRangeEndUs) {
            synchronized (this) {
                int i = 0;
                while (i < inputSamples.size()) {
                    MediaSample sample = inputSamples.get(i);
                    // The range is half-open: a sample at exactly timeRangeEndUs is kept.
                    if (sample.decodeTimeUs >= timeRangeStartUs && sample.decodeTimeUs < timeRangeEndUs) {
                        inputSamples.remove(i);
                        sample.release();
                        // Keeps the index on the same sample: with decodeIndex 3, removing index 1
                        // shifts that sample to index 2. The loop does not advance i after a
                        // removal because the next sample has moved into slot i.
                        if (i < decodeIndex) {
                            decodeIndex--;
                        }
                        continue;
                    }
                    i++;
                }
            }
        }

        MediaSample takeNextSample() {
            synchronized (this) {
                MediaSample returnSample = null;
                if (decodeIndex < inputSamples.size()) {
                    returnSample = inputSamples.get(decodeIndex++);
                }
                return returnSample;
            }
        }

        /**
         * Flags the sample at the read index as end of stream and discards the samples decoded
         * after it; the +1 start keeps the flagged sample itself.
         */
        void markNextEnded() {
            synchronized (this) {
                if (inputSamples.isEmpty() || decodeIndex >= inputSamples.size()) {
                    return;
                }
                inputSamples.get(decodeIndex).isEndOfStream = true;
                remove(inputSamples.get(decodeIndex).decodeTimeUs + 1, Long.MAX_VALUE);
            }
        }

        void markLastEnded() {
            synchronized (this) {
                if (inputSamples.isEmpty()) {
                    return;
                }
                inputSamples.get(inputSamples.size() - 1).isEndOfStream = true;
            }
        }

        boolean hasEOS() {
            synchronized (this) {
                if (inputSamples.isEmpty()) {
                    return false;
                } else {
                    return inputSamples.get(inputSamples.size() - 1).isEndOfStream;
                }
            }
        }

        long bufferDurationUs() {
            synchronized (this) {
                long durationUs = 0;
                if (decodeIndex < inputSamples.size()) {
                    MediaSample last = inputSamples.get(inputSamples.size() - 1);
                    MediaSample next = inputSamples.get(decodeIndex);

                    // Spans from the start of the next unread sample to the end of the last one.
                    // Example: next at 1,000,000 µs and last at 3,000,000 µs lasting 33,333 µs
                    // give 2,033,333 µs. The result is 0 when nothing is left unread.
                    durationUs = last.decodeTimeUs + last.durationUs - next.decodeTimeUs;
                }
                return durationUs;
            }
        }

        void clear() {
            synchronized (this) {
                // Goes through remove so each dropped sample is released before the play head and
                // index are reset.
                remove(0, Long.MAX_VALUE);
                playHeadPts = 0;
                decodeIndex = 0;
            }
        }
    }
}
