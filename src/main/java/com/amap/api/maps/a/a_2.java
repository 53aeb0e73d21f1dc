/*
 * Finds the point on a polyline that is nearest to a given point. The LatLng method returns an
 * exact vertex match with its index straight away. Otherwise it converts each point with d.j and
 * calls the d-based method. That method projects the target onto every segment using d and keeps
 * the nearest projection, together with the index of that segment's start point. Distances are
 * plain Euclidean in the converted coordinates. The result is null for null or empty input, and
 * when fewer than two points are given and no vertex matches.
 */
package com.amap.api.maps.a;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.d;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线计算工具
 * 
 */
public class a_2 {

	/**
	 * 计算折线上与指定点最近的点及最近点所在线段编号
	 * @param points 折线上的点的集合
	 * @param point 指定的点 ，可以通过LatLng类指定经纬度
	 * @return 一个Pair类对象，key为指定点在折线中最近点的编号，value是最近点
	 */
	public static Pair<Integer, LatLng> a(List<LatLng> points,
														 LatLng point) {
		Pair<Integer, LatLng> result = null;
		try {
			if (points == null || point == null || points.size() == 0) {
				return null;
			}
			List<d> mapPoints = new ArrayList<>();
			int i = 0;
			for (LatLng temp : points) {
				mapPoints.add(d.j(temp.latitude, temp.longitude));
				// An exact vertex match returns at once with that vertex's index, before the later
				// points are converted.
				if (temp.equals(point)) {
					return new Pair<>(i, point);
				}
				i++;
			}

			Pair<Integer, d> pair_res = a(
					mapPoints, d.j(point.latitude, point.longitude));
			if (pair_res != null) {
				return new Pair<>(pair_res.first, new LatLng(pair_res.second.x,
						pair_res.second.y));

			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 二维点到折线的最近点的投影
	 * @param mapPoints 一系列二维地图点 由{@link d} 类代表
	 * @param target 一个二维的点
	 * @return 最近点所在线段编号及投影点
	 */
	public static Pair<Integer, d> a(
			List<d> mapPoints, d target) {

		if (mapPoints == null || target == null || mapPoints.size() == 0) {
			return null;
		}
		if (mapPoints.size() < 2) {
			return null;
		}
		double temp_distance = 0;
		Pair<Integer, d> result = null;
		d start = null;
		d end = null;

		// Segment i runs from point i to point i+1; start takes the previous end, so each point is
		// read once.
		for (int i = 0; i < mapPoints.size() - 1; i++) {
			if (i == 0) {
				// For the first time to start
				start = mapPoints.get(i);
				if (start.equals(target)) {
					return new Pair<>(i, target);
				}
			}
			end = mapPoints.get(i + 1);

			// A target equal to a vertex returns that vertex's own index, which is one past the
			// segment's index.
			if (end.equals(target)) {
				return new Pair<>(i + 1, target);
			}

			Pair<Double, d> pair = d(target.x, target.y, start.x,
					start.y, end.x, end.y);
			if (result == null) {
				result = new Pair<>(i, pair.second);
				temp_distance = pair.first;
			} else if (temp_distance > pair.first) {
				temp_distance = pair.first;
				result = new Pair<>(i, pair.second);
			}

			// Begin on the next round
			start = end;
		}

		return result;
	}

	/*-
	 * 方法：求点A在线段BC上的投影
	 * Ret = (BA·BC) / |BC|^2
	 * 如果 Ret<=0, 最短距离是AB, A投影为B
	 * 如果 Ret>=1, 最短距离为AC, A投影为C
	 * 如果 0<Ret<1, 最短距离为AP, A投影为P=B+Ret*BC
	 *
	 */
	private static Pair<Double, d> d(double aX, double aY, double bX,
															   double bY, double cX, double cY) {
		// Example: A(1,1), B(0,0), C(2,0) give a numerator of 2 and a denominator of 4, so the
		// ratio is 0.5, P is (1,0) and the distance is 1.
		double r_numerator = (aX - bX) * (cX - bX) + (aY - bY) * (cY - bY);
		double s_denomenator;
		// If B equals C the numerator is 0, so B is returned here and no division by zero is
		// reached.
		if (r_numerator <= 0) {
			return new Pair<>(Math.sqrt((aX - bX) * (aX - bX)
					+ (aY - bY) * (aY - bY)), new d(bX, bY));
		}
		s_denomenator = (cX - bX) * (cX - bX) + (cY - bY) * (cY - bY);

		// The projection lies at or past C, so C is the nearest point.
		if (r_numerator >= s_denomenator) {
			return new Pair<>(Math.sqrt((aX - cX) * (aX - cX)
					+ (aY - cY) * (aY - cY)), new d(cX, cY));
		}
		else {
			double ratio = r_numerator / s_denomenator;

			double r_pX = bX + ratio * (cX - bX);
			double r_pY = bY + ratio * (cY - bY);

			double s = Math.sqrt((aX - r_pX) * (aX - r_pX) + (r_pY - aY)
					* (r_pY - aY));
			return new Pair<>(s, new d(r_pX, r_pY));
		}
	}

}
