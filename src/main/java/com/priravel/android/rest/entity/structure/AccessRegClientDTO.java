/*
 * Pairs an access code with a client record in one holder. Both parts are fixed by the constructor
 * and only read back through getters, with no null checks.
 */
package com.priravel.android.rest.entity.structure;

import com.priravel.android.rest.entity.client.ClientDTO;

public class AccessRegClientDTO {
	private AccessCodeGsonDTO accessCodeDTO;
	private ClientDTO clientDTO;

	public AccessRegClientDTO(AccessCodeGsonDTO accessCodeDTO, ClientDTO clientDTO) {
		this.accessCodeDTO = accessCodeDTO;
		this.clientDTO = clientDTO;
	}

	public AccessCodeGsonDTO getAccessCodeDTO() {
		return accessCodeDTO;
	}

	public ClientDTO getClientDTO() {
		return clientDTO;
	}
}
