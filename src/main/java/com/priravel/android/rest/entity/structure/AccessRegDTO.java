/*
 * Pairs an access code with a master record as one holder. Unlike the client variant, either part
 * can be replaced later through its setter, and neither is checked for null.
 */
package com.priravel.android.rest.entity.structure;

import com.priravel.android.rest.entity.client.MasterGson;

public class AccessRegDTO {
	private AccessCodeGsonDTO accessCodeDTO;
	private MasterGson masterDTO;

	public AccessRegDTO(AccessCodeGsonDTO accessCodeDTO, MasterGson masterDTO) {
		this.accessCodeDTO = accessCodeDTO;
		this.masterDTO = masterDTO;
	}

	public AccessCodeGsonDTO getAccessCodeDTO() {
		return accessCodeDTO;
	}

	public void setAccessCodeDTO(AccessCodeGsonDTO accessCodeDTO) {
		this.accessCodeDTO = accessCodeDTO;
	}

	public MasterGson getMasterDTO() {
		return masterDTO;
	}

	public void setMasterDTO(MasterGson masterDTO) {
		this.masterDTO = masterDTO;
	}
}
