package com.instabug.bug

/**
 * Used to set Proactive reporting configs
 * such as modal delay after detecting frustration and time between modals
 */
class ProactiveReportingConfigs private constructor(
    @get:JvmName("isEnabled")
    val enabled: Boolean,
    val detectionGap: Long,
    val modalsGap: Long
) {
    class Builder {
        /**
         * Values left unset build as zero delays with reporting disabled.
         */
        private var modalDelayAfterDetection: Long = 0L
        private var gapBetweenModals: Long = 0L
        private var isEnabled: Boolean = false


        /**
         * Configures the delay before showing a modal after a frustration is detected
         * @param delay delay between the detection and the modal
         */
        fun setModalDelayAfterDetection(delay: Long) = apply {
            modalDelayAfterDetection = delay
        }

        /**
         * Configures the delay interval between displaying proactive report modals.
         *
         * @param gap The time interval between the display of two consecutive modals.
         */
        fun setGapBetweenModals(gap: Long) = apply {
            gapBetweenModals = gap
        }

        /**
         * Enables or disables proactive reporting
         */
        fun isEnabled(isEnabled: Boolean) = apply {
            this.isEnabled = isEnabled
        }

        /**
         * Builder names differ from the built properties: modalDelayAfterDetection becomes
         * detectionGap and gapBetweenModals becomes modalsGap, so keep this argument order
         * matching the constructor.
         */
        fun build() = ProactiveReportingConfigs(isEnabled, modalDelayAfterDetection, gapBetweenModals)
    }
}
