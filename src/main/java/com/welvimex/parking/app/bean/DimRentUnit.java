package com.welvimex.parking.app.bean;

import java.io.Serializable;

/**
 * Referenced only as a field or set element type by the other beans.
 */
public class DimRentUnit implements Serializable {
}
