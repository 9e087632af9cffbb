/*
 * Sorts a Comparable array in place, ascending by compareTo, through a recursive quicksort that
 * pivots on the last element of each range.
 */
package com.dradeno.lottery7.arcade.vaca_toro;

/**
 * In-place quicksort that uses the last element of each range as pivot.
 */
public class QuickSorter {

	private static void quickSortRange(Comparable[] a, int low, int high) {
		Comparable pivot;
		int partition;
		if (high <= low) return;

		pivot = a[high];
		// The left scan halts at the pivot at the latest, and the j > low check stops the right
		// scan at the start of the range.
		int i = low-1;
		int j = high;
		while (i < j) {
			while (a[++i].compareTo(pivot)<0);
			while (j > low && pivot.compareTo(a[--j])<0);
			if (i < j) {
				Comparable temp = a[i];
				a[i] = a[j];
				a[j] = temp;
			}
		}
		Comparable temp1 = a[i];
		a[i] = a[high];
		a[high] = temp1;
		partition = i;

		quickSortRange(a, low, partition-1);
		quickSortRange(a, partition+1, high);
	}

	public static void sort(Comparable[] a) {
		quickSortRange(a,0,a.length-1);
	}
}
