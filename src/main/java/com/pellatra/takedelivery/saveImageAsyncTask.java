/*
 * Background task that stamps a fixed-size NV21 watermark, read from the assets, onto a camera
 * frame and writes the result as a JPEG. doInBackground first loads the watermark bytes into
 * mWaterMarkResource, which the model-based addWaterMark overloads read, so the load must come
 * before them. It then overlays the watermark in place on the first model and compresses the
 * model's buffer at quality 90 to the model's path. Another overload rotates the frame while
 * overlaying, one zeroes a scaled region, and toByteArray3 reads a whole file through a memory
 * map.
 */
package com.pellatra.takedelivery;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Size;

import com.pellatra.takedelivery.models.YuvContainerModel;
import com.pellatra.takedelivery.utils.ErrorLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class saveImageAsyncTask extends AsyncTask<YuvContainerModel,Integer,Boolean> {


    private Context mContext;



    public saveImageAsyncTask(Context context){

        super();
        this.mContext = context;


    }

    /**
     * Watermark size in pixels. The asset must hold 660*160 luma bytes followed by 660*80
     * interleaved VU bytes, 158400 bytes in all.
     */
    public static final int WATER_MARK_HIGHT = 160;

    public static final int WATER_MARK_WIDTH = 660;


    private byte[] mWaterMarkResource ;

    @Override
    protected Boolean doInBackground(YuvContainerModel... params) {

        long startTime = System.currentTimeMillis();

        // The asset is loaded again on every run. If it cannot be opened, the field is null and
        // the overlay below fails with NullPointerException.
        mWaterMarkResource = readWaterMarkResourceFromAssets("moto_water_mark.NV21");

        Log.d("DEBUG_CODE", "toByteArray3 cost = " + (System.currentTimeMillis() - startTime));

        // Only the first model passed to execute is processed.
        YuvContainerModel model = params[0];

        long time = System.currentTimeMillis();
        Log.d("DEBUG_CODE", "saveImageAsyncTask path = " + model.getPath());

        addWaterMark(model,true);

        Log.d("DEBUG_CODE", "addWaterMark cost = " + (System.currentTimeMillis() - time));

        // The buffer is read after addWaterMark has written into it, so the JPEG includes the
        // watermark.
        ByteBuffer imageBuffer = model.getImageBuffer();


        // array() needs a buffer backed by an accessible array. The null strides mean the rows are
        // packed at the frame width.
        YuvImage image = new YuvImage(imageBuffer.array(),
                ImageFormat.NV21,
                model.getYuvSize().getWidth(), model.getYuvSize().getHeight(),
                null);


        File file = new File(model.getPath());
        Rect rect = new Rect(0, 0, model.getYuvSize().getWidth(), model.getYuvSize().getHeight());
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            image.compressToJpeg(rect, 90, outputStream);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ErrorLog.writeLog("saveImageAsyncTask",e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Overwrites the bottom-right 660x160 luma block and the matching 660x80 VU block of the frame
     * in place. The frame must be at least 660x160. For example, a 1920x1080 frame gets luma rows
     * 920-1079 and columns 1260-1919, plus VU rows 460-539 of the chroma plane.
     */
    private void addWaterMark(YuvContainerModel model, boolean isStraightView){


        ByteBuffer originData = model.getImageBuffer();
        Size size = model.getYuvSize();
        byte[] data = originData.array();

        Log.d("DEBUG_CODE",
                "waterMarkW = " + WATER_MARK_WIDTH + ", " +
                "waterMarkH = " + WATER_MARK_HIGHT  + "size.getHeight() = " + size.getHeight() +
                ", size.getWidth() = " + size.getWidth() +
                ", data = " + data.length);

        int width = WATER_MARK_WIDTH;
        int height = WATER_MARK_HIGHT;

        int dataWidth = size.getWidth();
        int dataHeight = size.getHeight();

        long startTime = System.currentTimeMillis();

        int startHeight = dataHeight - height;
        int startWidth = dataWidth - width;

        // Y plane: copy the watermark luma into the bottom-right corner
        for( int i = startHeight; i < dataHeight; i++) {
            for (int j = startWidth; j < dataWidth; j++){
                // Watermark pixel (i - startHeight, j - startWidth) goes to frame offset
                // i*dataWidth + j. For a 1920x1080 frame, frame pixel (920, 1260) takes watermark
                // byte 0.
                data[i*dataWidth + j] = this.mWaterMarkResource[(i - startHeight)*width + (j - startWidth)];
            }
        }

        // interleaved VU plane: the watermark's chroma data follows its luma data
        int halfDataHeight = dataHeight >> 1;
        int ySize = dataHeight * dataWidth;
        int chromaStartHeight = halfDataHeight - height/2;
        for(int i = chromaStartHeight; i < halfDataHeight; i++){
            // j steps by two so each pass copies one V,U pair. startWidth must be even, or the
            // pairs land shifted by one byte and V and U swap.
            for(int j = startWidth; j < dataWidth; j+=2){
                // The watermark's chroma starts after its width*height luma bytes, while the
                // frame's chroma starts at ySize.
                int src = width*height + (i - chromaStartHeight)*width + (j - startWidth);
                int dst = i*dataWidth + ySize + j;
                data[dst] = this.mWaterMarkResource[src];
                data[dst + 1] = this.mWaterMarkResource[src + 1];
            }
        }

        Log.d("DEBUG_CODE", "!!!! cost = " + (System.currentTimeMillis() - startTime));

        // Wrapping the same array keeps the edited bytes reachable through the model.
        model.setImageBuffer(ByteBuffer.wrap(data));


    }



    /**
     * Writes a rotated copy in which output row i is source column i read from bottom to top,
     * turning the frame 90 degrees clockwise. Inside the last waterMarkW source columns, output
     * positions past height - waterMarkH take a watermark byte instead of the source byte.
     */
    private void addWaterMark(YuvContainerModel model){

        ByteBuffer originData = model.getImageBuffer();
        Size size = model.getYuvSize();

        byte[] data = originData.array();

        byte[] outData = new byte[size.getHeight()* size.getWidth() * 3/2];

        Log.d("DEBUG_CODE",
                "waterMarkW = " + WATER_MARK_WIDTH + ", "
                        + "waterMarkH = " + WATER_MARK_HIGHT  + "size.getHeight() = "
                        + size.getHeight() + ", size.getWidth() = " + size.getWidth() + ", data = "
                        + data.length);

        int waterMarkW = WATER_MARK_WIDTH;
        int waterMarkH = WATER_MARK_HIGHT;

        int width = size.getWidth();
        int height = size.getHeight();

        long time = System.currentTimeMillis();
        int index = 0;
        // Y plane rotated by 90 degrees, reading source rows from the bottom up
        for(int i = 0; i < width; i++){

            // Starts at the bottom source row for each output row and moves up by width on each
            // step.
            int rowStart = (height - 1) * width;
            for (int j = 0; j < height; j++){

                if(i > (width - waterMarkW)){

                    //剩余的位置根据水印资源填充
                    if(j > (height - waterMarkH)){
                        // The watermark column is the offset into the last waterMarkW source
                        // columns, and the watermark row counts down as j counts up.
                        outData[index] = mWaterMarkResource[i - (width - waterMarkW) + (waterMarkH - (j - (height - waterMarkH)))*waterMarkW];
                    }else{

                        //源数据直接拷贝
                        outData[index] = data[rowStart + i];
                    }

                }else{

                    //源数据直接拷贝
                    outData[index] = data[rowStart + i];
                }
                index++;
                rowStart -= width;
            }



        }

        // VU plane rotated the same way, two bytes per block
        int halfHeight = height >> 1;
        // index carries on from width*height, where the rotated luma ends. Each source column pair
        // produces halfHeight output V,U pairs, read bottom-up from the chroma plane.
        for(int i = 0; i < width; i += 2){
            int rowStart = width * height + (halfHeight - 1) * width;
            for(int j = 0; j < halfHeight; j++){

                if(i > (width - waterMarkW)){

                    int chromaStart = (height - waterMarkH) / 2;
                    //剩余的位置根据水印资源填充
                    if(j > chromaStart){
                        // Uses the same counting-down row mapping as the luma, offset past the
                        // watermark's waterMarkW*waterMarkH luma bytes.
                        int src = waterMarkW*waterMarkH + (waterMarkH/2 - (j - chromaStart))*waterMarkW + (i - (width - waterMarkW));
                        outData[index] = mWaterMarkResource[src];
                        outData[index+1] = mWaterMarkResource[src + 1];

                    }else{

                        //源数据直接拷贝
                        outData[index] = data[rowStart + i];
                        outData[index+1] = data[rowStart + i + 1];
                    }

                }else{

                    //源数据直接拷贝
                    outData[index] = data[rowStart + i];
                    outData[index+1] = data[rowStart + i + 1];
                }

                index += 2;
                rowStart -= width;
            }
        }

        Log.d("DEBUG_CODE", "!!!! cost = " + (System.currentTimeMillis() - time));

        model.setImageBuffer(ByteBuffer.wrap(outData));
        // Width and height are swapped to match the rotated layout written above.
        model.setYuvSize(new Size(size.getHeight(),size.getWidth()));


    }

    /**
     * Scales the block by the image width over 360, so width 720 gives 1320x320. It writes zeros
     * at offsets computed from that block, then copies the array back into the buffer.
     */
    private void addWaterMark(ByteBuffer originData, Size size){

        byte[] data = originData.array();

        // watermark size scaled to the image width
        int waterMarkW = size.getWidth() * WATER_MARK_WIDTH / 360;
        int waterMarkH = size.getWidth() * WATER_MARK_HIGHT / 360;

        for(int i = size.getHeight() - waterMarkH; i < size.getHeight(); i++){
            for (int j = size.getWidth() - waterMarkW; j < size.getWidth(); j++){
                int pos = i*waterMarkW + j;
                data[pos] = 0;
                data[waterMarkH*waterMarkW + pos/4] = 0;
            }
        }

        // clear resets the position to 0 so that put writes the array from the start of the
        // buffer.
        originData.clear();

        originData.put(data);

    }


    /**
     * read water mark resource from assets
     */
    public byte[] readWaterMarkResourceFromAssets(String Path){

        // Relies on available() reporting the whole asset length and on a single read() filling
        // the array. If open throws, null is returned.
        AssetManager am = mContext.getAssets();
        InputStream is = null;
        byte[] bytes = null;
        try {
            is = am.open(Path);
            bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;

    }

    /**
     * 使用nio mapped bytebuffer至内存方式读文件
     */
    public byte[] toByteArray3(String filename) throws IOException {

        FileChannel fc = null;
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(filename, "r");
            fc = rf.getChannel();

            MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0,
                    fc.size()).load();

            System.out.println(byteBuffer.isLoaded());
            byte[] result = new byte[(int) fc.size()];
            // An empty file returns an empty array without calling get.
            if (byteBuffer.remaining() > 0) {

                byteBuffer.get(result, 0, byteBuffer.remaining());
            }

            return result;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        finally {
            if (fc != null) {
                try {

                    fc.close();

                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
    }




}
