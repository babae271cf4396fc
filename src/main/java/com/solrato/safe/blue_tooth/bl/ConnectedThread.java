/*
 * Thread that opens an RFCOMM connection to one Bluetooth device and then reads UTF-8 text line by
 * line until the stream ends or fails. It closes the socket on the way out. Each status message,
 * received line and error is passed as a string to BlueToothActivity.isRootActivity. sendMessage
 * can be called from other threads and writes a line over the same connection once run has
 * obtained the output stream; before that it sends nothing.
 */
package com.solrato.safe.blue_tooth.bl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.log.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * 与蓝牙设备建立连接并收发消息的线程
 */
public class ConnectedThread extends Thread {

    public ConnectedThread(BluetoothDevice device) {
        this.device = device;
        running = true;
    }

    /**
     * Synchronized so that concurrent callers share one lazily created writer and their lines do
     * not interleave.
     */
    public synchronized void sendMessage(String msg) {

        if (outputStream != null) {
            try {
                //传送命令能够通过中文传送
                if (writer == null) {
                    // Autoflush is on, so each println is pushed to the socket at once.
                    // PrintWriter swallows IOExceptions, which is why checkError is consulted
                    // after writing.
                    writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
                }
                writer.println(msg);
                if (writer.checkError()) {
                    BlueToothActivity.isRootActivity("错误：发送失败 " + msg);
                    return;
                }
                DebugLog.debug("发送数据：" + msg);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                writer.close();
                BlueToothActivity.isRootActivity("错误：" + e.getMessage());
            }
        }
    }

    private PrintWriter writer;


    @Override
    public void run() {

        if (device == null) {
            return;
        }

        //输入数据
        BufferedReader reader;

        try {
            //创建RFCOMM通道
            Method method = device.getClass().getMethod("createRfcommSocket", int.class);
            // The hidden method is found by reflection and opens RFCOMM channel 1. On failure
            // socket stays null, and run returns at the next check.
            socket = (BluetoothSocket) method.invoke(device, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (socket == null) {
                return;
            }
            socket.connect();//连接
            //连接成功
            BlueToothActivity.isRootActivity("连接 " + device.getName() + "成功！");

            inputStream = socket.getInputStream();

            outputStream = socket.getOutputStream();
            //读取发送过来的信息
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            // readLine blocks until a full line arrives. A null result means the remote side
            // closed the stream, which ends the loop.
            while (running) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }
                BlueToothActivity.isRootActivity("收到消息："+str);

            }

        } catch (IOException e) {
            e.printStackTrace();
            BlueToothActivity.isRootActivity("错误：" + e.getMessage());
            //连接失败
        } finally {
            // Once created, the socket is closed on every exit path: when the loop ends, when
            // connect fails or when a read throws.
            try {

                if (socket != null) {
                    socket.close();//关闭 准备下次连接
                }
            } catch (IOException e) {
                e.printStackTrace();

                BlueToothActivity.isRootActivity("错误：" + e.getMessage());
            }
        }

    }


    private BluetoothSocket socket;
    private BluetoothDevice device;
    private boolean running;


    private InputStream inputStream;


    /**
     * volatile because run assigns it on this thread while sendMessage reads it from the caller's
     * thread.
     */
    private volatile OutputStream outputStream;

}
