// Stand-in for the maker's library (com.stark), written from the app's calls.
package com.stark.camera.kit.filter.customfilter;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * Cartoon look: colours reduced to a few levels, dark lines where the brightness changes sharply.
 */
public class CartoonFilter extends BaseFilter {

    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ";\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "float lum(vec2 p) {\n"
            + "  return dot(texture2D(sTexture, p).rgb, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "void main() {\n"
            + "  vec2 uv = " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ";\n"
            + "  vec4 color = texture2D(sTexture, uv);\n"
            + "  vec2 d = vec2(0.002, 0.002);\n"
            + "  float edge = abs(lum(uv + vec2(d.x, 0.0)) - lum(uv - vec2(d.x, 0.0)))\n"
            + "      + abs(lum(uv + vec2(0.0, d.y)) - lum(uv - vec2(0.0, d.y)));\n"
            + "  vec3 poster = floor(color.rgb * 6.0 + 0.5) / 6.0;\n"
            + "  gl_FragColor = vec4(poster * (1.0 - smoothstep(0.15, 0.3, edge)), color.a);\n"
            + "}\n";

    @NonNull
    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }
}
