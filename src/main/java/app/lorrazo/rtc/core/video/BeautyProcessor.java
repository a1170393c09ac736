/*
 * Applies a GPU beauty filter to texture-backed video frames: the input texture is drawn through
 * an OES input filter and then the beautify filter into an offscreen framebuffer, and a new RGB
 * texture frame wrapping that framebuffer is returned. Other frames, and all frames while
 * disabled, pass through unchanged. The filter group is built in the constructor, initialized on
 * capturer start and torn down on capturer stop; the framebuffer is sized from the first frame and
 * rebuilt when the frame size changes. Level and on/off changes arrive through the BeautyListener
 * methods.
 */
package app.lorrazo.rtc.core.video;

import android.opengl.GLES20;
import android.os.Handler;

import com.baijiayun.RendererCommon;
import com.baijiayun.TextureBufferImpl;
import com.baijiayun.VideoFrame;
import com.baijiayun.YuvConverter;
import com.baijiayun.gpuimage.FrameBuffer;
import com.baijiayun.gpuimage.GPUImageBeautifyFilter;
import com.baijiayun.gpuimage.GPUImageFilterGroup;
import com.baijiayun.gpuimage.GPUImageOesInputFilter;
import com.baijiayun.gpuimage.OpenGlUtils;
import com.baijiayun.gpuimage.TextureRotationUtil;
import com.baijiayun.utils.LogUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import org.boom.webrtc.sdk.LorrazoClient;

import app.util.AppHelper;
import app.lorrazo.rtc.core.BeautyListener;

/**
 * 视频美颜代理，将原frame转为经GPUImageFilter处理后纹理，转发给该接口的使用方
 */

public class BeautyProcessor implements FrameProcessor, BeautyListener {

    /**
     * Size of the current framebuffer; 0 forces a rebuild on the next frame.
     */
    public int width, height;
    public boolean initialized;
    public boolean enabled;
    public final FloatBuffer textureBuffer;
    public final FloatBuffer vertexBuffer;
    /**
     * Guards the enabled recheck and the drawing in processFrame.
     */
    public final Object lock = new Object();
    public FrameBuffer frameBuffer;
    public Handler handler;
    public YuvConverter yuvConverter;

    //美颜filter
    public GPUImageFilterGroup filterGroup; //美颜filter组合
    public GPUImageOesInputFilter oesFilter; //视频源filter
    public GPUImageBeautifyFilter beautifyFilter; //美颜filter

    public BeautyProcessor(Handler handler) {

        this.handler = handler;

        //初始化顶点和纹理输入buffer
        float[] tmp = OpenGlUtils.CUBE;
        // Four bytes per float; these hold the full-screen quad and unrotated texture coordinates,
        // reused for every draw.
        vertexBuffer = AppHelper.nativeFloatBuffer(ByteBuffer.allocateDirect(tmp.length * 4));
        vertexBuffer.put(tmp).position(0);

        tmp = TextureRotationUtil.TEXTURE_NO_ROTATION;
        textureBuffer = AppHelper.nativeFloatBuffer(ByteBuffer.allocateDirect(tmp.length * 4));
        textureBuffer.put(tmp).position(0);

        yuvConverter = new YuvConverter();

        if (!initialized) {
            filterGroup = new GPUImageFilterGroup();
            //初始化filter
            oesFilter = new GPUImageOesInputFilter();
            filterGroup.addFilter(oesFilter);

            beautifyFilter = new GPUImageBeautifyFilter();
            filterGroup.addFilter(beautifyFilter);

            //初始化美颜状态
            enabled = LorrazoClient.getBeautySettings().enabled;

            initialized = true;
        }

    }

    /**
     * 调节美颜级别
     *
     * @param level 美颜级别
     */
    @Override
    public void setBeautyLevel(float level) {
        LogUtil.d("GPUImageProcessor", "set beauty level: " + level);
        if (beautifyFilter != null) {
            beautifyFilter.setBeautyLevel(level);
        }
    }

    /**
     * 调节美白级别
     *
     * @param bright 美白级别
     */
    @Override
    public void setBrightLevel(float bright) {
        LogUtil.d("GPUImageProcessor", "set bright level: " + bright);
        if (beautifyFilter != null) {
            beautifyFilter.setBrightLevel(bright);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        LogUtil.d("GPUImageProcessor", "set enabled: " + enabled);
        this.enabled = enabled;
    }


    @Override
    public VideoFrame processFrame(VideoFrame frame) {
        // The unlocked check skips the lock on the disabled path; it is repeated under the lock
        // because setEnabled can change the flag at any time.
        if (!enabled) {
            return frame;
        }
        synchronized (lock) {
            if (!enabled) {
                return frame;
            }
            // Only texture buffers are filtered; any other buffer type goes through untouched.
            if (frame.getBuffer() instanceof VideoFrame.TextureBuffer) {
                return convertTexture(frame);
            }
        }
        return frame;
    }

    public final VideoFrame convertTexture(VideoFrame frame) {
        final TextureBufferImpl input = (TextureBufferImpl) frame.getBuffer();

        // Width and height start at 0, so the first frame and each size change resize the filters
        // and replace the framebuffer.
        if (width != input.getWidth() || height != input.getHeight()) {
            width = input.getWidth();
            height = input.getHeight();

            filterGroup.onOutputSizeChanged(width, height);
            //update frame buffer
            if (frameBuffer != null) {
                frameBuffer.destroy();
            }
            frameBuffer = new FrameBuffer(width, height);
            frameBuffer.init();
        }

        //1.material config
        filterGroup.setTextureTransform(RendererCommon.convertMatrixFromAndroidGraphicsMatrix(input.getTransformMatrix()));

        //2.draw texture
        filterGroup.draw(input.getTextureId(), frameBuffer.getFrameBufferId(), vertexBuffer, textureBuffer);
        // Waits for the GPU to finish drawing so the output texture is complete before the new
        // frame is handed on.
        GLES20.glFinish();

        //3.construct a new frame
        final TextureBufferImpl resultBuffer = new TextureBufferImpl(
                width, height, VideoFrame.TextureBuffer.Type.RGB, frameBuffer.getTextureId(),
                input.getTransformMatrix(), handler, yuvConverter, null);
        return new VideoFrame(resultBuffer, frame.getRotation(), frame.getTimestampNs());
    }

    /**
     * Frees the filter group and framebuffer and clears initialized so the next capturer start
     * rebuilds the filters.
     */
    public final void releaseFilters() {
        if (filterGroup != null) {
            filterGroup.destroy();
            filterGroup = null;
        }
        if (frameBuffer != null) {
            frameBuffer.destroy();
            frameBuffer = null;
        }
        initialized = false;
    }

    @Override
    public void onCapturerStarted(boolean success) {
        // After onCapturerStopped, filterGroup is null and initialized is false, so the filters
        // are rebuilt here and the framebuffer is recreated on the next frame.
        if (!initialized) {
            filterGroup = new GPUImageFilterGroup();
            oesFilter = new GPUImageOesInputFilter();
            filterGroup.addFilter(oesFilter);
            beautifyFilter = new GPUImageBeautifyFilter();
            filterGroup.addFilter(beautifyFilter);
            width = 0;
            height = 0;
            initialized = true;
        }
        // The constructor never calls init, so this is where the filters are first set up.
        if (filterGroup != null) {
            filterGroup.init();
        }
    }

    @Override
    public void onCapturerStopped() {
        releaseFilters();
    }

}
