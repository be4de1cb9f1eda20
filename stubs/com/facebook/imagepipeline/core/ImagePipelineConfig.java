// Stand-in for Fresco's image pipeline settings: holds what AppClass sets.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

public class ImagePipelineConfig {

    public final SimpleProgressiveJpegConfig progressiveJpegConfig;
    public final boolean resizeAndRotateEnabledForNetwork;
    public final boolean downsampleEnabled;

    ImagePipelineConfig(Builder builder) {
        progressiveJpegConfig = builder.progressiveJpegConfig;
        resizeAndRotateEnabledForNetwork = builder.resizeAndRotateEnabledForNetwork;
        downsampleEnabled = builder.downsampleEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        SimpleProgressiveJpegConfig progressiveJpegConfig;
        boolean resizeAndRotateEnabledForNetwork;
        boolean downsampleEnabled;

        public Builder setProgressiveJpegConfig(SimpleProgressiveJpegConfig config) {
            progressiveJpegConfig = config;
            return this;
        }

        public Builder setResizeAndRotateEnabledForNetwork(boolean enabled) {
            resizeAndRotateEnabledForNetwork = enabled;
            return this;
        }

        public Builder setDownsampleEnabled(boolean enabled) {
            downsampleEnabled = enabled;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
