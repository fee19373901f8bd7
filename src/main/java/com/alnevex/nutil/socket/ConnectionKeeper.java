/*
 * Keeps the shared TCPClient connection alive from a background thread: every three seconds it
 * sends a one-byte urgent heartbeat and, when that fails, calls reconnect on the same client.
 */
package com.alnevex.nutil.socket;

final class ConnectionKeeper extends Thread{
	boolean stopRequested = false;
    boolean paused = false;
    private TCPClient client = null;
 
    /*构造函数*/
    public ConnectionKeeper() {            
        // Makes the TCPClient singleton, and so its first connect attempt, get created on the
        // thread that constructs this keeper.
        TCPClient.getInstance();
    }
 
    public final void run() {
        stopRequested = false;
        while (!stopRequested) {
        	TCPClient client = TCPClient.getInstance();
            if (!client.sendUrgentHeartbeat()) {
            	//服务器已断
                client.reconnect();
            }
             
            try {
				sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
     
    }	//run结束

}
