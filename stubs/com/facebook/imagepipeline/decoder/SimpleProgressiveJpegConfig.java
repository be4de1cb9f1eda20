// Stand-in for Fresco's default progressive JPEG settings.
package com.facebook.imagepipeline.decoder;

public class SimpleProgressiveJpegConfig {
}
