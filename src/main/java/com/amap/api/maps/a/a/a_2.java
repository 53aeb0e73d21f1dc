/*
 * Moves one marker along a route, one segment at a time. q loads the route: it stores the points
 * in FV, the length of each segment in FW and their sum in FX, then places the marker at the first
 * point and removes that point from FV. lu starts a thread that takes the next segment and gives
 * it a share of duration in proportion to its length. That thread animates the marker to the
 * segment's end with a g animation and schedules a Timer to run the next step after that time.
 * When FV is empty, the marker is placed at the last point FZ, and listener Gh receives 0. lw
 * stops the chain; destroy and lz also clear the route.
 */
package com.amap.api.maps.a.a;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.c;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.a.b_2;
import com.amap.api.maps.model.a.g;
import com.amap.api.maps.model.u;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * marker平滑移动的管理类 需要设置移动点集合，和marker显示的图标，和移动完成所需要的时间
 * 
 */
public class a_2 {
	public interface a_3 {
		/**
		 * marker移动的进度 和 未完成的距离长度
		 */
		void m(double distance_remain);
	}
	/**
	 * Total time for the whole route in milliseconds; ct takes seconds and multiplies them by
	 * 1000.
	 */
	private long duration = 10000;
	private LinkedList<LatLng> FV = new LinkedList<>();
	/**
	 * Entry i is the c.d length from point i to point i+1; it is polled in step with FV.
	 */
	private LinkedList<Double> FW = new LinkedList<>();
	/**
	 * Total route length; each segment's time share is divided by it.
	 */
	private double FX = 0;

	/**
	 * Length still to travel; it is reported to Gh before each segment's length is subtracted.
	 */
	private double FY = 0;

	private BitmapDescriptor Gc;
	private u Gb = null;
	private com.amap.api.maps.a_2 FU;
	private int index = 0;
	/**
	 * Set when the marker was created without an icon, so that lt applies Gc on a later q once an
	 * icon is set.
	 */
	private boolean Ge = false;
	private Thread Gf = null;
	private g Gd;
	private Timer timer = null;
	/**
	 * Set by lw so that a step already running clears the animation instead of starting it.
	 */
	boolean Gg = false;
	private a_3 Gh;
	private LatLng FZ;
	private LatLng Ga;
	private LatLng Gi;
	/**
	 * 设置移动点集合
	 * 
	 * @param points 移动点集合
	 */
	public void q(List<LatLng> points) {
		// The route is replaced under the instance lock, which the moving thread also holds while
		// it reads FV and FW.
		synchronized (this) {
			try {
				this.FV.clear();
				for (LatLng point : points) {
					this.FV.add(point);
				}

				// The last two points are kept for lv's final position and heading; they are only
				// updated when there are at least two points.
				if (points.size() > 1) {
					FZ = FV.get(FV.size() - 1);
					Ga = FV.get(FV.size() - 2);
				}

				FW.clear();
				FX = 0;
				// Example: for points A, B and C with lengths 100 and 300, FW is [100, 300] and FX
				// is 400.
				for (int i = 0; i < FV.size() - 1; i++) {
					double length = c.d(FV.get(i),
							FV.get(i + 1));
					FW.add(length);
					FX += length;
				}
				FY = FX;
				// Removing the start point leaves FV holding one target per FW entry. An empty
				// list makes this throw, and the catch only prints it.
				LatLng first = FV.removeFirst();
				if (this.Gb != null) {
					this.Gb.h(first);
					lt();
				}else{
					if(this.Gc == null){
						Ge = true;
					}
					Gb = this.FU.a(new MarkerOptions().aS(true).B(first).g(Gc)
							.bb("").v(0.5f,0.5f));
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	private void lt(){
		if(this.Ge){
			if(this.Gc == null){
				Ge = true;
			}else{
				this.Gb.d(Gc);
				Ge = false;
			}
		}
	}

	/**
	 * 该管理类的构造方法
	 * 
	 * @param map 地图
	 */
	public a_2(com.amap.api.maps.a_2 map) {
		this.FU = map;
	}

	/**
	 * 设置marker移动完成的时间
	 * 
	 * @param duration 秒数
	 */
	public void ct(int duration) {
		this.duration = duration * 1000;
	}

	/**
	 * 开始移动marker
	 */
	public void lu() {
		// Nothing is done until q has loaded at least one target point.
		if (this.FV.size() < 1) {
			return;
		}
		this.index = 0;
		this.Gg = false;
		try {
			// An earlier mover thread is interrupted before the new one starts.
			if (this.Gf != null) {
				this.Gf.interrupt();
			}
			this.Gf = new Thread(new Runnable() {
				@Override
				public void run() {
					a();
				}
				
				// 移动一段，结束后由定时任务继续下一段
				private void a() {
					// Holds the instance lock, which q also takes, while FV and FW are read and
					// polled.
					synchronized (a_2.this) {
					try {
						if (FV.size() < 1) {
							if (Gh != null) {
								Gh.m(0);
							}
							lv();
							return;
						}
						double segmentLength = FW.poll();
						// Example: a duration of 10000 ms and a segment of 100 out of an FX of 400
						// give 2500 ms for this segment.
						final long duration_temp = (long) (duration * (segmentLength / FX));
						if (Gh != null) {
							// Repeated subtraction can leave FY slightly below zero, so it is
							// clamped before it is reported.
							if (FY < 0) {
								FY = 0;
							}
							Gh.m(FY);
						}

						FY -= segmentLength;
						LatLng lastPoint_temp;
						LatLng pos = Gb.gV();
						lastPoint_temp = FV.poll();

						// Only one Timer is kept; the previous one is cancelled before the next
						// step is scheduled.
						if (timer != null) {
							timer.cancel();
						}
						timer = new Timer();
						// The next step runs on the Timer's thread after this segment's time, so
						// the steps chain until FV is empty.
						timer.schedule(new TimerTask() {

							@Override
							public void run() {
								try {
									if (FV.size() > 0) {
										index++;
										a();
									} else {
										index++;
										if (Gh != null) {
											Gh.m(0);
										}
										lv();
										timer.cancel();
									}
								} catch (Throwable e) {
									e.printStackTrace();
								}
							}
						}, duration_temp);

						if (lastPoint_temp != null) {

							// The heading changes only when the target is more than 5 away by c.d,
							// so very short moves keep the last rotation.
							if (c.d(pos,
									lastPoint_temp) > 5.0f) {
								float bearing = f(pos,
										lastPoint_temp);
								Gb.K(360 - bearing + FU.fI().Ek);
							}

							Gd = new g(lastPoint_temp);
							Gd.setInterpolator(new LinearInterpolator());
							Gd.setDuration(duration_temp);
							// After lw, or if this thread was interrupted, the marker's animation
							// is cleared instead of started.
							if (Gg || Thread.interrupted()) {
								Gb.a((b_2) null);
							} else {
								Gb.a(Gd);
								Gb.hs();
							}
						}
					} catch (Throwable e) {
						e.printStackTrace();
					}
					}
				}
			
			});
			this.Gf.start();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 移动到轨迹的结束
	 */
	private void lv() {
		if (this.Gb != null) {
			// The final heading is set only when the last two points differ in both latitude and
			// longitude.
			if (Ga != null && FZ != null && Ga.latitude != FZ.latitude && Ga.longitude != FZ.longitude) {
				float bearing = f(Ga,
						FZ);
				this.Gb.K(360 - bearing + FU.fI().Ek);
			}
			this.Gb.h(FZ);
		}
	}
	/**
	 * 计算角度
	 * @param from 开始点
	 * @param to 结束点
	 * @return 角度
     */
	private float f(LatLng from, LatLng to) {
		float bearing = 0.0F;
		if ((from != null) && (to != null)) {
			double lat1 = from.latitude;

			double lat2 = to.latitude;
			double lng1 = from.longitude;

			// This is atan2 of the longitude change over the latitude change, in degrees from -180
			// to 180. Example: from (0,0) to (1,1) it gives 45.
			bearing = (float) (Math.atan2(to.longitude - lng1, lat2 - lat1) / 3.141592653589793D * 180.0D);
		}
		return bearing;
	}

	/**
	 * 停止移动marker
	 */
	public void lw() {
		// Stops the chain. FV is kept, so a later lu continues from the points that remain.
		this.Gg = true;
		if (this.Gb != null) {
			this.Gb.a((b_2) null);
		}
		if (this.timer != null) {
			this.timer.cancel();
		}
		if (this.Gf != null) {
			this.Gf.interrupt();
		}
		this.index = 0;
	}

	/**
	 * 得到移动的marker
	 */
	public u lx() {
		return this.Gb;
	}

	/**
	 * 获取marker当前位置
	 */
	public LatLng gV() {
		return this.Gb == null ? null : this.Gb.gV();
	}

	/**
	 * 获取marker当前的index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * 将index置位0
	 */
	public void ly() {
		this.index = 0;
	}

	/**
	 * 销毁该图层
	 */
	public void destroy() {
		// Unlike lz, this also recycles the icon Gc and calls destroy on the marker.
		lw();
		if (this.Gc != null) {
			Gc.recycle();
		}
		if (this.Gb != null) {
			this.Gb.destroy();
			this.Gb = null;
		}
		this.FV.clear();
		this.FW.clear();
	}

	/**
	 * 移除marker
	 */
	public void lz() {
		if (this.Gb != null) {
			this.Gb.remove();
			this.Gb = null;
		}
		this.FV.clear();
		this.FW.clear();
	}

	/**
	 * 设置marker位置
	 * 
	 * @param pos 位置
	 */
	public void h(LatLng pos) {
		if (this.Gb != null)
			this.Gb.h(pos);
	}

	/**
	 * 设置marker图标
	 * 
	 * @param icon 图标
	 */
	public void k(BitmapDescriptor icon) {
		// The old icon is recycled before it is replaced; the new one is also applied to an
		// existing marker.
		if (this.Gc != null) {
			this.Gc.recycle();
		}
		this.Gc = icon;
		if (this.Gb != null) {
			this.Gb.d(icon);
		}
	}

	/**
	 * 设置自转
	 * 
	 * @param rotate 角度
	 */
	public void setRotate(float rotate) {
		if (this.Gb != null && this.FU != null) {
			this.Gb.K(360 - rotate + this.FU.fI().Ek);
		}
	}

	/**
	 * 设置marker图层是否显示
	 * 
	 * @param visible 是否显示
	 */
	public void setVisible(boolean visible) {
		if (this.Gb != null) {
			this.Gb.setVisible(visible);
		}
	}

	/**
	 * 设置移动进度监听
	 * 
	 * @param listener 监听
	 */
	public void a(a_3 listener) {
		this.Gh = listener;
	}
}
