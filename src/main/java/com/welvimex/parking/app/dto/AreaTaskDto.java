/*
 * Serializable holder for one parking area's id, name, comment and numeric code. It is filled
 * either all at once by the four-argument constructor or field by field through setters, and each
 * getter returns the stored value unchanged.
 */
package com.welvimex.parking.app.dto;

import java.io.Serializable;

/*
 * Describe: 泊车区域实体
 */
public class AreaTaskDto implements Serializable {

    /**
     * The fixed version id lets Java serialization read back instances written before a field was
     * added, with the new field left at its default.
     */
    private static final long serialVersionUID = 1L;
    private String areaId;
    private String areaName;
    private String areaComment;
    /**
     * This is a boxed Integer, so the code is null when unset rather than 0 as a primitive would
     * be.
     */
    private Integer areaCode;

    public AreaTaskDto(String areaId, String areaName, String areaComment, Integer areaCode) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.areaComment = areaComment;
        this.areaCode = areaCode;
    }

    public AreaTaskDto() {
        super();
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaComment() {
        return areaComment;
    }

    public void setAreaComment(String areaComment) {
        this.areaComment = areaComment;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }
}
